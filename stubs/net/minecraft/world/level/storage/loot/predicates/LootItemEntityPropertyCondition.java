// Stand-in for Minecraft's LootItemEntityPropertyCondition: the targeted entity must match a predicate.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.world.level.storage.loot.*;

public record LootItemEntityPropertyCondition(EntityPredicate predicate, LootContext.EntityTarget entityTarget) implements LootItemCondition {
    public static final MapCodec<LootItemEntityPropertyCondition> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
            EntityPredicate.CODEC.fieldOf("predicate").forGetter(LootItemEntityPropertyCondition::predicate),
            Codec.STRING.xmap(LootContext.EntityTarget::getByName, LootContext.EntityTarget::getName).fieldOf("entity").forGetter(LootItemEntityPropertyCondition::entityTarget)
    ).apply(inst, LootItemEntityPropertyCondition::new));

    public static LootItemCondition.Builder hasProperties(LootContext.EntityTarget target, EntityPredicate predicate) {
        return () -> new LootItemEntityPropertyCondition(predicate, target);
    }

    /**
     * Calls matches with the entity alone; Minecraft also passes the level and origin and passes
     * when no predicate is set.
     */
    @Override public boolean test(LootContext context) { return predicate.matches(context.getEntity(entityTarget)); }
    @Override public String type() { return "minecraft:entity_properties"; }
}
