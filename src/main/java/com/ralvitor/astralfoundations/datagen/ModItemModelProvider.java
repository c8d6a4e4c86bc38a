/*
 * Writes item models from the item lists in ModItems. Tools and infused weapons get the handheld
 * parent, so they are held like tools. Other listed items, the dust, the flux and infused armor
 * get flat models through basicItem.
 */
package com.ralvitor.astralfoundations.datagen;

import com.ralvitor.astralfoundations.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "astralfoundations", exFileHelper);
    }

    @Override
    protected void registerModels() {
        // Handheld tools
        for (var tool : ModItems.HANDHELD) {
            // The registry path names both the model file and its layer0 texture, so each tool
            // needs a texture at item/ plus its path.
            String path = tool.getId().getPath();
            withExistingParent(path, mcLoc("item/handheld"))
                    .texture("layer0", "item/" + path);
        }
        // Flat items
        for (var item : ModItems.GENERATED) {
            // Compares the registry entries by identity; the tempest shard gets no model from this
            // loop.
            if (item == ModItems.TEMPEST_SHARD) {
                continue;
            }
            basicItem(item.get());
        }
        basicItem(ModItems.METEORIC_DUST.get());
        basicItem(ModItems.ASTRAL_FLUX.get());
        
        // Infused weapons (handheld) and armor (flat)
        for (var weapon : ModItems.INFUSED_WEAPONS) {
            String path = weapon.getId().getPath();
            withExistingParent(path, mcLoc("item/handheld"))
                    .texture("layer0", "item/" + path);
        }
        for (var armor : ModItems.INFUSED_ARMOR) {
            basicItem(armor.get());
        }
    }
}
