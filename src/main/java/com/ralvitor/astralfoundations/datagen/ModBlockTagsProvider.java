/*
 * Writes block tags that make the mod's blocks pickaxe blocks with a tool tier. All eight blocks
 * join the mineable-with-pickaxe tag, and the two ores, the ingot block and meteorite stone also
 * require at least an iron tool.
 */
package com.ralvitor.astralfoundations.datagen;

import com.ralvitor.astralfoundations.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockTagsProvider extends BlockTagsProvider {

    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup,
                                ExistingFileHelper exFileHelper) {
        super(output, lookup, "astralfoundations", exFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Pickaxes mine faster only on blocks in this tag.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.METEORITE_ORE.get())
                .add(ModBlocks.DEEPSLATE_METEORITE_ORE.get())
                .add(ModBlocks.METEORIC_INGOT_BLOCK.get())
                .add(ModBlocks.ASTRAL_PULVERIZER.get())
                .add(ModBlocks.STELLAR_SMELTERY.get())
                .add(ModBlocks.ASTRAL_FORGE.get())
                .add(ModBlocks.METEORITE_STONE.get())
                .add(ModBlocks.CHARRED_METEORITE_BLOCK.get());

        // The three machines and the charred block are left out of this tier tag, so no tool tier
        // is demanded of them.
        tag(BlockTags.NEEDS_IRON_TOOL)
                .add(ModBlocks.METEORITE_ORE.get())
                .add(ModBlocks.DEEPSLATE_METEORITE_ORE.get())
                .add(ModBlocks.METEORIC_INGOT_BLOCK.get())
                .add(ModBlocks.METEORITE_STONE.get());
    }
}
