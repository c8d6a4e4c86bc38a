// Stand-in for Minecraft's EntityPredicate: matches an entity by its type.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;

/**
 * Matches on entity type alone, where Minecraft's predicate also tests location, effects,
 * equipment and more.
 */
public record EntityPredicate(EntityType<?> type) {
    public static final Codec<EntityPredicate> CODEC = BuiltInRegistries.ENTITY_TYPE.byNameCodec().fieldOf("type")
            .xmap(EntityPredicate::new, EntityPredicate::type).codec();

    public boolean matches(Entity entity) { return entity != null && (type == null || entity.getType() == type); }

    public static class Builder {
        private EntityType<?> type;

        public static Builder entity() { return new Builder(); }
        public Builder of(EntityType<?> type) { this.type = type; return this; }
        public EntityPredicate build() { return new EntityPredicate(type); }
    }
}
