package com.ralvitor.astralfoundations;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// Materials are what your armor is actually made of. An ArmorMaterial holds
// the defense per piece, enchantability, equip sound, repair ingredient,
// texture layers, toughness and knockback resistance. Each one here backs
// one tier of copper or Starfall Alloy armor.
public final class ModArmorMaterials {
    private ModArmorMaterials() {}

    /**
     * Entries land in the armor material registry under MODID, for example
     * "astralfoundations:copper".
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, AstralFoundations.MODID);

    // Holders stand in for the registered material until the registry has
    // been filled.
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> COPPER =
            ARMOR_MATERIALS.register("copper", () ->
                    // Repaired with anything in the common copper ingot tag.
                    material("copper", () -> Ingredient.of(Tags.Items.INGOTS_COPPER)));

    // Oxidized copper is repaired with our own ingot item.
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> OXIDIZED_COPPER =
            ARMOR_MATERIALS.register("oxidized_copper", () ->
                    material("oxidized_copper",
                            () -> Ingredient.of(ModItems.OXIDIZED_COPPER_INGOT.get())));

    // Starfall Alloy, repaired with the alloy ingot.
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> STARFALL =
            ARMOR_MATERIALS.register("starfall_alloy", () -> starfall("starfall_alloy"));

    // Each infused tier shares the plain Starfall values and differs only in
    // its texture layer.
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> STARFALL_INFERNAL =
            ARMOR_MATERIALS.register("infernal_starfall_alloy", () -> starfall("infernal_starfall_alloy"));
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> STARFALL_GLACIAL =
            ARMOR_MATERIALS.register("glacial_starfall_alloy", () -> starfall("glacial_starfall_alloy"));
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> STARFALL_TEMPEST =
            ARMOR_MATERIALS.register("tempest_starfall_alloy", () -> starfall("tempest_starfall_alloy"));

    /**
     * Any element other than the three listed falls back to plain Starfall without an error. A
     * null element throws NullPointerException from the String switch.
     */
    public static DeferredHolder<ArmorMaterial, ArmorMaterial> starfallFor(String element) {
        return switch (element) {
            case "infernal" -> STARFALL_INFERNAL;
            case "glacial" -> STARFALL_GLACIAL;
            case "tempest" -> STARFALL_TEMPEST;
            default -> STARFALL;
        };
    }

    /**
     * All Starfall tiers share these numbers. Enchantability is 15, toughness and knockback
     * resistance are 0, and only layerName differs. layerName picks the armor texture, so it must
     * match that texture's name. The repair ingot is looked up inside a supplier, so its holder is
     * only resolved when the repair ingredient is requested.
     */
    private static ArmorMaterial starfall(String layerName) {
        return new ArmorMaterial(
                // Keys are the armor pieces, values are the defense (armor
                // points) of each piece.
                Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
                    // The four worn pieces total 3 + 5 + 7 + 3 = 18 armor points. BODY is not one
                    // of them and does not count.
                    map.put(ArmorItem.Type.BOOTS, 3);
                    map.put(ArmorItem.Type.LEGGINGS, 5);
                    map.put(ArmorItem.Type.CHESTPLATE, 7);
                    map.put(ArmorItem.Type.HELMET, 3);
                    map.put(ArmorItem.Type.BODY, 4);
                }),
                15,
                SoundEvents.ARMOR_EQUIP_GENERIC,
                () -> Ingredient.of(ModItems.STARFALL_ALLOY_INGOT.get()),
                List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(AstralFoundations.MODID, layerName))),
                0.0f,
                0.0f
        );
    }

    // Helper method for both copper and oxidized copper materials.
    private static ArmorMaterial material(String layerName, Supplier<Ingredient> repair) {
        // Copper and oxidized copper share every value except texture layer and repair ingredient.
        return new ArmorMaterial(
                // Keys are the armor pieces, values are the defense (armor
                // points) of each piece.
                Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
                    // The four worn pieces total 2 + 4 + 6 + 2 = 14 armor points, against 18 for
                    // Starfall.
                    map.put(ArmorItem.Type.BOOTS, 2);
                    map.put(ArmorItem.Type.LEGGINGS, 4);
                    map.put(ArmorItem.Type.CHESTPLATE, 6);
                    map.put(ArmorItem.Type.HELMET, 2);
                    map.put(ArmorItem.Type.BODY, 4);
                }),
                // Enchantability is how much it benefits from enchants
                20,
                SoundEvents.ARMOR_EQUIP_GENERIC,
                repair,
                List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(AstralFoundations.MODID, layerName))),
                // No toughness at all
                0.0f,
                // No knockback resistance at all
                0.0f
        );
    }
}
