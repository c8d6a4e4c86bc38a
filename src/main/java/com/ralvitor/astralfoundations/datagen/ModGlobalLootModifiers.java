/*
 * Generates one global loot modifier, written under the name add_tempest_shard. It gives
 * AddTempestShardModifier a condition array and the tempest shard item. The array holds an entity
 * check that the loot context's THIS entity is a creeper, and a random roll with probability 0.2.
 */
package com.ralvitor.astralfoundations.datagen;

import com.ralvitor.astralfoundations.ModItems;
import com.ralvitor.astralfoundations.loot.AddTempestShardModifier;

import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;

/**
 * 20% drop chance on creeper death
 */
public class ModGlobalLootModifiers extends GlobalLootModifierProvider {

    public ModGlobalLootModifiers(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "astralfoundations");
    }

    @Override
    protected void start() {
        // THIS is the entity whose loot is being rolled, which on death is the dying entity. A
        // chance of 0.2f succeeds about once in five rolls. The empty ICondition array writes the
        // modifier with no load conditions.
        add("add_tempest_shard", new AddTempestShardModifier(
                new LootItemCondition[]{
                        LootItemEntityPropertyCondition.hasProperties(
                                LootContext.EntityTarget.THIS,
                                EntityPredicate.Builder.entity()
                                        .of(EntityType.CREEPER).build())
                            .build(),
                        LootItemRandomChanceCondition.randomChance(0.2f).build()
                },
                ModItems.TEMPEST_SHARD.get()
        ), new ICondition[0]);
    }
}
