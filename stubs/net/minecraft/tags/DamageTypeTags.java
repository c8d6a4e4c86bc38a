// Stand-in for Minecraft's DamageTypeTags: the fire tag with its vanilla members.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public final class DamageTypeTags {
    private DamageTypeTags() {}
    public static final TagKey<DamageType> IS_FIRE = TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("is_fire"))
            .with("in_fire", "campfire", "on_fire", "lava", "hot_floor", "unattributed_fireball", "fireball");
}
