// Stand-in for Minecraft's LivingEntity: equipment, attributes, effects, health, knockback and death loot.
package net.minecraft.world.entity;

import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.neoforge.event.entity.living.*;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private float health;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    protected double baseValue(Holder<Attribute> attribute) { return attribute.value().defaultValue(); }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a, this, baseValue(a)));
    }
    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    /**
     * Replaces any same-effect instance outright, while Minecraft merges with the existing one and
     * posts effect events.
     */
    public boolean addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); return true; }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }

    public float getHealth() { return health; }

    /** Posts LivingIncomingDamageEvent on the game bus and applies the amount its listeners leave. */
    public boolean hurt(DamageSource source, float amount) {
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) return false;
        // No armor, invulnerability time or death handling here: health just drops by the event's
        // amount and can go below zero.
        health -= event.getAmount();
        return true;
    }

    /**
     * Unlike Minecraft, ignores knockback resistance, posts no knockback event and always lifts as
     * if on the ground.
     */
    public void knockback(double strength, double x, double z) {
        if (strength <= 0) return;
        Vec3 motion = getDeltaMovement();
        double length = Math.sqrt(x * x + z * z);
        double dx = x / length * strength;
        double dz = z / length * strength;
        setDeltaMovement(new Vec3(motion.x() / 2 - dx, Math.min(0.4, motion.y() / 2 + strength), motion.z() / 2 - dz));
    }

    /** Rolls this entity's death loot: its (empty) table, then every loaded global loot modifier; the stacks are dropped. */
    public ObjectArrayList<ItemStack> dropFromLootTable(DamageSource source) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        LootContext context = new LootContext(this, level().random);
        for (IGlobalLootModifier modifier : LootModifierManager.MODIFIERS) loot = modifier.apply(loot, context);
        BlockPos pos = new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ()));
        loot.forEach(stack -> level().dropItem(pos, stack));
        return loot;
    }
}
