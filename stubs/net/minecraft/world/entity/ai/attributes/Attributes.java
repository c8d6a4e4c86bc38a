// Stand-in for Minecraft's Attributes: the attributes the mod and the stand-in's entities use.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    private Attributes() {}
    public static final Holder<Attribute> MAX_HEALTH = create("max_health", 20.0);
    public static final Holder<Attribute> ARMOR = create("armor", 0.0);
    public static final Holder<Attribute> ATTACK_DAMAGE = create("attack_damage", 2.0);
    public static final Holder<Attribute> ATTACK_SPEED = create("attack_speed", 4.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = create("movement_speed", 0.7);

    /**
     * Made without Minecraft's minimum and maximum bounds, and not registered.
     */
    private static Holder<Attribute> create(String name, double defaultValue) {
        return Holder.direct(new Attribute("attribute.name.generic." + name, defaultValue));
    }
}
