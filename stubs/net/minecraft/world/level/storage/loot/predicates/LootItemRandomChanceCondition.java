// Stand-in for Minecraft's LootItemRandomChanceCondition: passes with the given chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.*;
import net.minecraft.world.level.storage.loot.*;

public record LootItemRandomChanceCondition(float chance) implements LootItemCondition {
    public static final MapCodec<LootItemRandomChanceCondition> CODEC =
            Codec.FLOAT.fieldOf("chance").xmap(LootItemRandomChanceCondition::new, LootItemRandomChanceCondition::chance);

    public static LootItemCondition.Builder randomChance(float chance) { return () -> new LootItemRandomChanceCondition(chance); }

    @Override public boolean test(LootContext context) { return context.getRandom().nextFloat() < chance; }
    @Override public String type() { return "minecraft:random_chance"; }
}
