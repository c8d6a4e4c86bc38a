// Stand-in for Minecraft's Player: player base attributes, inventory, open menu, melee attack and tick.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;

    public Player(Level level) { super(EntityType.PLAYER, level); }

    @Override protected double baseValue(Holder<Attribute> attribute) {
        if (attribute == Attributes.MOVEMENT_SPEED) return 0.1;
        if (attribute == Attributes.ATTACK_DAMAGE) return 1.0;
        return super.baseValue(attribute);
    }

    public Inventory getInventory() { return inventory; }

    public void attack(LivingEntity target) {
        // Deals only the attack-damage attribute, while Minecraft adds cooldown scaling, crits,
        // sweeps and knockback and posts AttackEntityEvent.
        target.hurt(new DamageSource(DamageTypes.PLAYER_ATTACK, this, this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
