/*
 * When the data generator gathers providers, registers the mod's providers with it. Server
 * providers (recipes, block loot, block tags, global loot modifiers) run only when includeServer
 * is set, and client providers (blockstates and models, item models, language) only when
 * includeClient is set. All of them write to the same PackOutput. Those that need registry data
 * get the lookup future, and the model and tag providers get the ExistingFileHelper so they can
 * check the files they reference.
 */
package com.ralvitor.astralfoundations.datagen;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * The annotation subscribes the static gatherData to the event bus; the modid literal has to match
 * the mod's id.
 */
@EventBusSubscriber(modid = "astralfoundations")
public final class DataGenerators {

    private DataGenerators() {}

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper exFileHelper = event.getExistingFileHelper();
        // A future: providers wait for the registry lookup when they run, not when they are built
        // here.
        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();

        // Server data: recipes, block loot, tags and the loot modifier
        generator.addProvider(event.includeServer(), new ModRecipeProvider(output, lookup));
        // The empty set asks LootTableProvider to check that no particular tables exist. The
        // single sub-provider builds ModBlockLootTables against the BLOCK context parameters.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Collections.emptySet(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.BLOCK)), lookup));
        generator.addProvider(event.includeServer(), new ModBlockTagsProvider(output, lookup, exFileHelper));
        generator.addProvider(event.includeServer(), new ModGlobalLootModifiers(output, lookup));

        // Client assets: blockstates with their block and item models, item models, names
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(output, exFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(output, exFileHelper));
        generator.addProvider(event.includeClient(), new ModLanguageProvider(output));
    }
}
