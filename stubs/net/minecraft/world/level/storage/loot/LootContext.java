// Stand-in for Minecraft's LootContext: the entity whose loot is rolled and the random source.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;

public class LootContext {
    private final Entity thisEntity;
    private final RandomSource random;

    public LootContext(Entity thisEntity, RandomSource random) {
        this.thisEntity = thisEntity;
        this.random = random;
    }

    public RandomSource getRandom() { return random; }
    /**
     * Only THIS gives an entity here; Minecraft also reads attacker and player targets from the
     * context parameters.
     */
    public Entity getEntity(EntityTarget target) { return target == EntityTarget.THIS ? thisEntity : null; }

    public enum EntityTarget {
        THIS("this"), ATTACKER("attacker"), DIRECT_ATTACKER("direct_attacker"), ATTACKING_PLAYER("attacking_player");

        private final String name;

        EntityTarget(String name) { this.name = name; }
        public String getName() { return name; }
        public static EntityTarget getByName(String name) {
            for (EntityTarget t : values()) if (t.name.equals(name)) return t;
            throw new IllegalArgumentException("Invalid entity target " + name);
        }
    }
}
