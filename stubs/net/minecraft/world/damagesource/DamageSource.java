// Stand-in for Minecraft's DamageSource: a damage type with the causing and the direct entity.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity causingEntity;
    private final Entity directEntity;

    public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }
    public DamageSource(ResourceKey<DamageType> type) { this(type, null, null); }

    public Entity getEntity() { return causingEntity; }
    public Entity getDirectEntity() { return directEntity; }
    public boolean is(ResourceKey<DamageType> key) { return type.equals(key); }
    /**
     * Matches only ids listed in this stub's tag, while Minecraft reads loaded tag data.
     */
    public boolean is(TagKey<DamageType> tag) { return tag.contains(type.location()); }
}
