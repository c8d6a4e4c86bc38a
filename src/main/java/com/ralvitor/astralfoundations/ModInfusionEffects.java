package com.ralvitor.astralfoundations;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Element effects for infused items, driven by game events. An item's element is known only from
 * which set below contains it.
 */
public final class ModInfusionEffects {
    // Tuning numbers for each infused effect, gathered in one place so the
    // behaviour is easy to balance without hunting through the code: how
    // long an Infernal blade sets the target on fire, how long a Glacial
    // hit slows, how hard Tempest knocks back in a storm, and the fraction
    // of fire damage each Infernal armor piece removes.
    private static final int INFERNAL_BURN_SECONDS = 4;
    /**
     * 3 seconds × 20 ticks per second = 60 ticks.
     */
    private static final int GLACIAL_SLOW_TICKS = 3 * 20; // 3 seconds
    private static final int GLACIAL_SLOW_AMPLIFIER = 1;  // level II
    private static final double TEMPEST_KNOCKBACK = 0.5;
    /**
     * Fire damage multiplier: 1 piece 0.75, 2 pieces 0.5, 3 pieces 0.25, 4 pieces 0.
     */
    private static final double FIRE_RESIST_PER_PIECE = 0.25;
    /**
     * With four pieces in a storm this adds 0.12 of base speed. The +0.08 Starfall bonus also
     * applies, for +20% in total.
     */
    private static final double TEMPEST_SPEED_PER_PIECE = 0.03;
    /**
     * Added as a flat value, so a stat of 1.6 attacks per second becomes 1.9.
     */
    private static final double TEMPEST_ATTACK_SPEED = 0.3;

    private ModInfusionEffects() {}

    /**
     * onPlayerTick finds its modifier again by this id, so it must stay fixed.
     */
    private static final ResourceLocation TEMPEST_SPEED_ID =
            ResourceLocation.fromNamespaceAndPath(AstralFoundations.MODID, "tempest_storm_speed");
    private static final ResourceLocation TEMPEST_ATTACK_SPEED_ID =
            ResourceLocation.fromNamespaceAndPath(AstralFoundations.MODID, "tempest_attack_speed");
    /**
     * Only the four worn armor slots count, so wornCount returns 0 to 4.
     */
    private static final EquipmentSlot[] ARMOR_SLOTS = {
            EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    // The infused tools and armor don't store their own effect; instead, the
    // item id carries it ("infernal_..." and so on). These sets map each id
    // prefix to its items, so each handler below can answer "does this
    // belong to Infernal/Glacial/Tempest?" with a single lookup. Built on
    // first use, once the registries exist.
    private static Set<Item> infernalWeapons;
    private static Set<Item> glacialWeapons;
    private static Set<Item> tempestWeapons;
    private static Set<Item> infernalArmor;
    private static Set<Item> glacialArmor;
    private static Set<Item> tempestArmor;

    /**
     * Once true, the sets are never rebuilt, so infused items must all exist before the first
     * handler runs.
     */
    private static boolean built = false;

    /**
     * Must run after item registration, because deferred.get() needs the registered item.
     * Non-armor infused items of any kind count as weapons. Ids with none of the three prefixes
     * are skipped.
     */
    private static synchronized void buildSets() {
        if (built) return;

        infernalWeapons = new HashSet<>();
        glacialWeapons = new HashSet<>();
        tempestWeapons = new HashSet<>();
        infernalArmor = new HashSet<>();
        glacialArmor = new HashSet<>();
        tempestArmor = new HashSet<>();

        ModItems.INFUSED.forEach((id, deferred) -> {
            Item item = deferred.get();
            boolean armor = ModItems.INFUSED_ARMOR.contains(deferred);
            if (id.startsWith("infernal_")) {
                (armor ? infernalArmor : infernalWeapons).add(item);
            } else if (id.startsWith("glacial_")) {
                (armor ? glacialArmor : glacialWeapons).add(item);
            } else if (id.startsWith("tempest_")) {
                (armor ? tempestArmor : tempestWeapons).add(item);
            }
        });

        // Set last, so if an item lookup throws partway, the next call starts over with fresh
        // sets.
        built = true;
    }

    // Direct melee hits with an infused weapon in the attacker's main hand:
    //   Infernal weapon hit: the target is set on fire
    //   Glacial weapon hit: the target gets Slowness
    //   Tempest weapon hit during a thunderstorm: the target gets extra
    //        knockback
    //
    // Armor worn by the victim then reduces incoming damage:
    //   Infernal armor: every piece worn removes a quarter of any fire
    //        damage
    //   Glacial armor: any freeze damage, including powdered snow, is
    //        cancelled outright with a single piece worn
    //   Tempest armor: any lightning bolt damage is cancelled outright with
    //        a single piece worn
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        // Every handler calls this first, since any of them may be the first to run.
        buildSets();

        LivingEntity victim = event.getEntity();
        DamageSource source = event.getSource();

        Entity attacker = source.getEntity();

        // Requiring the attacker to be the direct entity limits this to melee. For a projectile
        // the direct entity is the projectile, not the shooter.
        if (attacker instanceof LivingEntity living && attacker == source.getDirectEntity()) {
            // Only the main hand counts. The else-if chain applies at most one element.
            Item weapon = living.getMainHandItem().getItem();
            if (infernalWeapons.contains(weapon)) {
                victim.igniteForSeconds(INFERNAL_BURN_SECONDS);
            } else if (glacialWeapons.contains(weapon)) {
                victim.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, GLACIAL_SLOW_TICKS, GLACIAL_SLOW_AMPLIFIER));
            } else if (tempestWeapons.contains(weapon) && victim.level().isThundering()) {
                // The offset runs from victim to attacker, the same convention vanilla melee
                // knockback uses, so the victim is pushed away from the attacker.
                victim.knockback(TEMPEST_KNOCKBACK, attacker.getX() - victim.getX(), attacker.getZ() - victim.getZ());
            }
        }

        int infernalPieces = wornCount(victim, infernalArmor);
        if (infernalPieces > 0 && source.is(DamageTypeTags.IS_FIRE)) {
            // Worked number: 3 pieces give a factor of 0.25, so 8 fire damage becomes 2. The max
            // keeps the factor from going below zero.
            float factor = (float) Math.max(0.0, 1.0 - FIRE_RESIST_PER_PIECE * infernalPieces);
            event.setAmount(event.getAmount() * factor);
        }

        // Sets the amount to zero rather than cancelling the event.
        if (source.is(DamageTypes.FREEZE) && wornCount(victim, glacialArmor) > 0) {
            event.setAmount(0.0f);
        }

        // Only the bolt itself is covered. Burning afterwards is a separate fire damage type,
        // which only Infernal armor reduces.
        if (source.is(DamageTypes.LIGHTNING_BOLT) && wornCount(victim, tempestArmor) > 0) {
            event.setAmount(0.0f);
        }
    }

    // Tempest weapons attack slightly faster while held in the main hand.
    public static void onItemAttributes(ItemAttributeModifierEvent event) {
        buildSets();
        // Any Tempest weapon stack gets the modifier. The MAINHAND group limits it to when the
        // weapon is held in the main hand.
        if (tempestWeapons.contains(event.getItemStack().getItem())) {
            event.addModifier(Attributes.ATTACK_SPEED,
                    new AttributeModifier(TEMPEST_ATTACK_SPEED_ID, TEMPEST_ATTACK_SPEED, AttributeModifier.Operation.ADD_VALUE),
                    EquipmentSlotGroup.MAINHAND);
        }
    }

    // Each worn Tempest armor piece adds movement speed during a
    // thunderstorm; the modifier is only replaced when the target changes.
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        buildSets();

        Player player = event.getEntity();
        AttributeInstance speed = player.getAttribute(Attributes.MOVEMENT_SPEED);
        if (speed == null) return;

        int pieces = wornCount(player, tempestArmor);
        // Worked number: 2 pieces during a thunderstorm give 0.06; otherwise 0.
        double target = (pieces > 0 && player.level().isThundering())
                ? TEMPEST_SPEED_PER_PIECE * pieces
                : 0.0;

        AttributeModifier existing = speed.getModifier(TEMPEST_SPEED_ID);
        if (existing != null) {
            // The target is computed the same way every tick, so exact equality is stable and an
            // unchanged bonus is not removed and re-added each tick.
            if (existing.amount() == target) return;
            // Adding a modifier whose id is already present is rejected, so the old one must go
            // first.
            speed.removeModifier(TEMPEST_SPEED_ID);
        }
        // A zero target adds nothing, so taking off the armor or the storm ending clears the
        // bonus. Transient modifiers are not saved, so this tick restores the bonus after a
        // reload.
        if (target > 0.0) {
            speed.addTransientModifier(new AttributeModifier(
                    TEMPEST_SPEED_ID, target, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        }
    }

    private static int wornCount(LivingEntity entity, Set<Item> armorSet) {
        int count = 0;
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            if (armorSet.contains(entity.getItemBySlot(slot).getItem())) count++;
        }
        return count;
    }
}
