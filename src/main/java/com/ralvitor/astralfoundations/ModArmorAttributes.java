package com.ralvitor.astralfoundations;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.registries.DeferredItem;

// Handles armor attributes: bonuses that exist only while the item is worn.
// The game asks an item for its attribute modifiers whenever it needs them
// and applies the resulting list. So we never add or remove modifiers on the
// player ourselves; we just add to the list. Starfall Alloy armor gives a
// small movement speed bonus this way.
public final class ModArmorAttributes {
    // Every Starfall Alloy armor piece gives the same speed bonus. The 0.02
    // is the fraction of the player's base walking speed added per piece of
    // armor worn.
    private static final double SPEED_PER_PIECE = 0.02;

    private ModArmorAttributes() {}

    /**
     * This runs for every item stack the game queries. The early return leaves all other items
     * unchanged.
     */
    public static void onItemAttributes(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        Item item = stack.getItem();

        // The item must also be Equipable, because only that gives the slot to attach the bonus
        // to.
        if (!isStarfallArmor(item) || !(item instanceof Equipable equipable)) {
            return;
        }

        // Worked number: a full set of four pieces gives 4 × 0.02 = +8% of base speed. A player
        // base speed of 0.1 becomes 0.108.
        EquipmentSlot slot = equipable.getEquipmentSlot();

        // An equipment slot names a piece of armor (head, chest, legs, feet).
        // Wrapping it in a slot group tells the system exactly where this
        // particular modifier belongs: on this one piece of armor, only
        // while worn.
        //
        // The id must be unique per piece and stable. Derived from the slot
        // name so each piece's bonus registers as its own modifier and the
        // bonuses get summed.
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(
                AstralFoundations.MODID, "starfall_speed_" + slot.getName());

        // ADD_MULTIPLIED_BASE adds a fixed fraction of the player's base
        // walking speed, which keeps the bonus at a steady +2% per piece
        // rather than compounding.
        event.addModifier(
                Attributes.MOVEMENT_SPEED,
                new AttributeModifier(id, SPEED_PER_PIECE,
                        AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
                EquipmentSlotGroup.bySlot(slot));
    }

    // True only for Starfall Alloy's own armor pieces, base and infused.
    private static boolean isStarfallArmor(Item item) {
        // Identity comparison works because each registered item is a single shared instance.
        if (item == ModItems.STARFALL_ALLOY_HELMET.get()
                || item == ModItems.STARFALL_ALLOY_CHESTPLATE.get()
                || item == ModItems.STARFALL_ALLOY_LEGGINGS.get()
                || item == ModItems.STARFALL_ALLOY_BOOTS.get()) {
            return true;
        }
        // Every infused armor piece counts, whatever its element, so infused sets keep the
        // Starfall speed bonus.
        for (DeferredItem<? extends Item> infused : ModItems.INFUSED_ARMOR) {
            if (infused.get() == item) return true;
        }
        return false;
    }
}
