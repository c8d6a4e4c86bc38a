/*
 * Builds the block loot tables for data generation. generate gives each of the eight mod blocks
 * one table: the two ore blocks drop the raw meteoric chunk through createOreDrop, and the other
 * six drop themselves. getKnownBlocks lists the same eight blocks, and the base class expects
 * exactly one table for each listed block.
 */
package com.ralvitor.astralfoundations.datagen;

import com.ralvitor.astralfoundations.ModBlocks;
import com.ralvitor.astralfoundations.ModItems;

import java.util.List;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

public class ModBlockLootTables extends BlockLootSubProvider {

    public ModBlockLootTables(HolderLookup.Provider lookup) {
        // The empty set exempts no item from the explosion conditions that the base class adds to
        // the drops built here.
        super(Set.of(), FeatureFlags.DEFAULT_FLAGS, lookup);
    }

    @Override
    protected void generate() {
        // Ore blocks drop the raw Meteoric Chunk, affected by Fortune (createOreDrop)
        add(ModBlocks.METEORITE_ORE.get(),
                block -> createOreDrop(block, ModItems.RAW_METEORIC_CHUNK.get()));
        add(ModBlocks.DEEPSLATE_METEORITE_ORE.get(),
                block -> createOreDrop(block, ModItems.RAW_METEORIC_CHUNK.get()));

        // Everything else drops itself
        dropSelf(ModBlocks.METEORIC_INGOT_BLOCK.get());
        dropSelf(ModBlocks.ASTRAL_PULVERIZER.get());
        dropSelf(ModBlocks.STELLAR_SMELTERY.get());
        dropSelf(ModBlocks.ASTRAL_FORGE.get());
        dropSelf(ModBlocks.METEORITE_STONE.get());
        dropSelf(ModBlocks.CHARRED_METEORITE_BLOCK.get());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Keep this list in step with generate. A listed block with no table, or a table for a
        // block not listed, makes generation fail with an IllegalStateException.
        return List.of(
                ModBlocks.METEORITE_ORE.get(),
                ModBlocks.DEEPSLATE_METEORITE_ORE.get(),
                ModBlocks.METEORIC_INGOT_BLOCK.get(),
                ModBlocks.ASTRAL_PULVERIZER.get(),
                ModBlocks.STELLAR_SMELTERY.get(),
                ModBlocks.ASTRAL_FORGE.get(),
                ModBlocks.METEORITE_STONE.get(),
                ModBlocks.CHARRED_METEORITE_BLOCK.get()
        );
    }
}
