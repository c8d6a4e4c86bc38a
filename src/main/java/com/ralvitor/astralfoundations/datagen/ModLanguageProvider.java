/*
 * Fills the en_us language file. addTranslations sets the creative tab title, then maps each named
 * item and block to a fixed English name. Entries in ModItems.INFUSED instead take names made from
 * their ids by titleCase, which splits an id on underscores and capitalises each word.
 */
package com.ralvitor.astralfoundations.datagen;

import com.ralvitor.astralfoundations.ModBlocks;
import com.ralvitor.astralfoundations.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ModLanguageProvider extends LanguageProvider {

    public ModLanguageProvider(PackOutput output) {
        super(output, "astralfoundations", "en_us");
    }

    @Override
    protected void addTranslations() {
        // The key is written verbatim, so it must match the translation key the creative tab uses
        // for its title.
        add("itemGroup.astralfoundations", "Astral Foundations");
        addItem(ModItems.OXIDIZED_COPPER_INGOT, "Oxidized Copper Ingot");
        addItem(ModItems.TEMPEST_SHARD, "Tempest Shard");
        addItem(ModItems.COPPER_PICKAXE, "Copper Pickaxe");
        addItem(ModItems.COPPER_AXE, "Copper Axe");
        addItem(ModItems.COPPER_SHOVEL, "Copper Shovel");
        addItem(ModItems.COPPER_HOE, "Copper Hoe");
        addItem(ModItems.COPPER_SWORD, "Copper Sword");
        addItem(ModItems.COPPER_HELMET, "Copper Helmet");
        addItem(ModItems.COPPER_CHESTPLATE, "Copper Chestplate");
        addItem(ModItems.COPPER_LEGGINGS, "Copper Leggings");
        addItem(ModItems.COPPER_BOOTS, "Copper Boots");
        addItem(ModItems.OXIDIZED_COPPER_PICKAXE, "Oxidized Copper Pickaxe");
        addItem(ModItems.OXIDIZED_COPPER_AXE, "Oxidized Copper Axe");
        addItem(ModItems.OXIDIZED_COPPER_SHOVEL, "Oxidized Copper Shovel");
        addItem(ModItems.OXIDIZED_COPPER_HOE, "Oxidized Copper Hoe");
        addItem(ModItems.OXIDIZED_COPPER_SWORD, "Oxidized Copper Sword");
        addItem(ModItems.OXIDIZED_COPPER_HELMET, "Oxidized Copper Helmet");
        addItem(ModItems.OXIDIZED_COPPER_CHESTPLATE, "Oxidized Copper Chestplate");
        addItem(ModItems.OXIDIZED_COPPER_LEGGINGS, "Oxidized Copper Leggings");
        addItem(ModItems.OXIDIZED_COPPER_BOOTS, "Oxidized Copper Boots");
        addItem(ModItems.RAW_METEORIC_CHUNK, "Raw Meteoric Chunk");
        addItem(ModItems.METEORIC_INGOT, "Meteoric Ingot");
        addItem(ModItems.METEORIC_PICKAXE, "Meteoric Pickaxe");
        addItem(ModItems.METEORIC_AXE, "Meteoric Axe");
        addItem(ModItems.METEORIC_SHOVEL, "Meteoric Shovel");
        addItem(ModItems.METEORIC_SWORD, "Meteoric Sword");
        addItem(ModItems.VOID_STEEL_INGOT, "Void Steel Ingot");
        addItem(ModItems.VOID_STEEL_SWORD, "Void Steel Sword");
        addItem(ModItems.VOID_STEEL_AXE, "Void Steel Axe");
        addItem(ModItems.VOID_STEEL_DAGGER, "Void Steel Dagger");
        addItem(ModItems.STARFALL_ALLOY_INGOT, "Starfall Alloy Ingot");
        addItem(ModItems.STARFALL_ALLOY_HELMET, "Starfall Alloy Helmet");
        addItem(ModItems.STARFALL_ALLOY_CHESTPLATE, "Starfall Alloy Chestplate");
        addItem(ModItems.STARFALL_ALLOY_LEGGINGS, "Starfall Alloy Leggings");
        addItem(ModItems.STARFALL_ALLOY_BOOTS, "Starfall Alloy Boots");
        addBlock(ModBlocks.METEORITE_ORE, "Meteorite Ore");
        addBlock(ModBlocks.DEEPSLATE_METEORITE_ORE, "Deepslate Meteorite Ore");
        // addBlock writes the block's own translation key; a block item reads that same key, so
        // one entry names both the block and its item.
        addBlock(ModBlocks.METEORIC_INGOT_BLOCK, "Block of Meteoric Ingot");
        addItem(ModItems.METEORIC_DUST, "Meteoric Dust");
        addItem(ModItems.ASTRAL_FLUX, "Astral Flux");
        addBlock(ModBlocks.ASTRAL_PULVERIZER, "Astral Pulverizer");
        addBlock(ModBlocks.STELLAR_SMELTERY, "Stellar Smeltery");
        addBlock(ModBlocks.ASTRAL_FORGE, "Astral Forge");
        addBlock(ModBlocks.METEORITE_STONE, "Meteorite Stone");
        addBlock(ModBlocks.CHARRED_METEORITE_BLOCK, "Charred Meteorite Block");
        // Each map key becomes the display name, e.g. meteoric_sword gives Meteoric Sword. If a
        // key repeats one written above, LanguageProvider rejects the duplicate with an
        // IllegalStateException.
        ModItems.INFUSED.forEach((id, item) -> addItem(item, titleCase(id)));
    }

    /**
     * split keeps leading and doubled empty pieces but drops trailing ones. Skipping the empty
     * pieces means _a__b gives A B. Only the first letter of each word is upper-cased and the rest
     * stays as written, so an empty id returns an empty string.
     */
    private static String titleCase(String id) {
        String[] parts = id.split("_");
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p.isEmpty()) {
                continue;
            }
            // Adds a space only between words, never before the first.
            if (!sb.isEmpty()) {
                sb.append(' ');
            }
            sb.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
        }
        return sb.toString();
    }
}
