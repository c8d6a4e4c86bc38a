// Stand-in for Minecraft's EntityType: the vanilla entity types the mod names, under minecraft ids.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;

public final class EntityType<T extends Entity> {
    public static final EntityType<LivingEntity> CREEPER = register("creeper");
    public static final EntityType<LivingEntity> ZOMBIE = register("zombie");
    public static final EntityType<LivingEntity> PLAYER = register("player");

    private static EntityType<LivingEntity> register(String id) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, id, new EntityType<>()); }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
}
