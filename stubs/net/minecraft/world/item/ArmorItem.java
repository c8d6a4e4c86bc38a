// Stand-in for Minecraft's ArmorItem: a worn piece of an armor material.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.*;

public class ArmorItem extends Item implements Equipable {
    private final Holder<ArmorMaterial> material;
    private final Type type;

    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public Type getType() { return type; }
    @Override public EquipmentSlot getEquipmentSlot() { return type.getSlot(); }

    /** The material is read on first use, after registration, as vanilla memoizes it. */
    @Override public ItemAttributeModifiers getDefaultAttributeModifiers() {
        // Builds only the armor modifier, while Minecraft also adds toughness and, when above
        // zero, knockback resistance from the material.
        return ItemAttributeModifiers.builder().add(Attributes.ARMOR,
                new AttributeModifier(ResourceLocation.withDefaultNamespace("armor." + type.getName()),
                        material.value().getDefense(type), AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.bySlot(type.getSlot())).build();
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, 11, "helmet"),
        CHESTPLATE(EquipmentSlot.CHEST, 16, "chestplate"),
        LEGGINGS(EquipmentSlot.LEGS, 15, "leggings"),
        BOOTS(EquipmentSlot.FEET, 13, "boots"),
        BODY(EquipmentSlot.BODY, 16, "body");

        private final EquipmentSlot slot;
        private final int durability;
        private final String name;

        Type(EquipmentSlot slot, int durability, String name) {
            this.slot = slot;
            this.durability = durability;
            this.name = name;
        }

        public EquipmentSlot getSlot() { return slot; }
        public int getDurability(int multiplier) { return durability * multiplier; }
        public String getName() { return name; }
    }
}
