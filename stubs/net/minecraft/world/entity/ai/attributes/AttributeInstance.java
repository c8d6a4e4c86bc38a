// Stand-in for Minecraft's AttributeInstance: a base value, the instance's own modifiers, and the
// modifiers of the owner's worn and held items for the slot each is in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.component.*;

public class AttributeInstance {
    private final Holder<Attribute> attribute;
    private final LivingEntity owner;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public AttributeInstance(Holder<Attribute> attribute, LivingEntity owner, double baseValue) {
        this.attribute = attribute;
        this.owner = owner;
        this.baseValue = baseValue;
    }

    public AttributeModifier getModifier(ResourceLocation id) { return modifiers.get(id); }
    public void removeModifier(ResourceLocation id) { modifiers.remove(id); }

    public void addTransientModifier(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public double getValue() {
        List<AttributeModifier> all = new ArrayList<>(modifiers.values());
        // Item modifiers are read from the owner's equipment on every call, while Minecraft
        // applies them on equipment change and caches the value.
        for (EquipmentSlot slot : EquipmentSlot.values())
            for (ItemAttributeModifiers.Entry e : owner.getItemBySlot(slot).getAttributeModifiers().modifiers())
                if (e.attribute() == attribute && e.slot().test(slot)) {
                    if (all.stream().anyMatch(m -> m.id().equals(e.modifier().id()))) throw new IllegalArgumentException("Duplicate modifier " + e.modifier().id());
                    all.add(e.modifier());
                }
        double value = baseValue;
        for (AttributeModifier m : all) if (m.operation() == AttributeModifier.Operation.ADD_VALUE) value += m.amount();
        double result = value;
        for (AttributeModifier m : all) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) result += value * m.amount();
        for (AttributeModifier m : all) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) result *= 1.0 + m.amount();
        // Unlike Minecraft, the result is not clamped to the attribute's range.
        return result;
    }
}
