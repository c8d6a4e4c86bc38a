/*
 * Loads the mod and checks that registration bound every deferred entry, that the item count and
 * block-item link hold, and that the load message reached the log file. It also checks that the
 * creative tab lists its items in a fixed order. The log path comes from the simple logger's
 * logFile system property, so that property must be set when the tests run.
 */
package com.ralvitor.astralfoundations;

import static org.junit.jupiter.api.Assertions.*;

import com.ralvitor.astralfoundations.blockentity.ModBlockEntities;
import com.ralvitor.astralfoundations.menu.ModMenuTypes;
import com.ralvitor.astralfoundations.recipe.ModRecipes;
import com.ralvitor.astralfoundations.worldgen.ModFeatures;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import org.junit.jupiter.api.Test;

/** Loading registers and binds everything, and the creative tab's order. */
class RegistrationTest {

    @Test
    void loadingBindsEveryEntryAndLogsTheLoadLine() throws Exception {
        TestMod.load();
        for (DeferredRegister<?> register : List.of(ModItems.ITEMS, ModItems.CREATIVE_MODE_TABS, ModArmorMaterials.ARMOR_MATERIALS,
                ModBlocks.BLOCKS, ModLootModifiers.LOOT_MODIFIERS, ModBlockEntities.BLOCK_ENTITIES, ModMenuTypes.MENUS,
                ModRecipes.RECIPE_TYPES, ModRecipes.RECIPE_SERIALIZERS, ModFeatures.FEATURES)) {
            // Any unbound holder fails the test with its id as the message.
            for (DeferredHolder<?, ?> holder : register.getEntries()) assertTrue(holder.isBound(), holder.getId()::toString);
        }
        // The exact item count catches both missing and extra registrations.
        assertEquals(78, ModItems.ITEMS.getEntries().size());
        assertSame(ModBlocks.ASTRAL_FORGE.get(), ModBlocks.ASTRAL_FORGE_ITEM.get().getBlock());
        assertTrue(Files.readString(Path.of(System.getProperty("org.slf4j.simpleLogger.logFile"))).contains("Astral Foundations loaded."));
    }

    @Test
    void creativeTabShowsDisplayThenBlocksThenInfusedVariantsByBase() {
        TestMod.load();
        CreativeModeTab tab = ModItems.ASTRAL_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.DEFAULT_FLAGS, false, HolderLookup.Provider.INSTANCE));
        // Expected order: everything in ModItems.DISPLAY, then the eight blocks, then three
        // infused variants per base in the element order infernal, glacial, tempest. The 11 bases
        // give 33 entries.
        List<String> expected = new ArrayList<>(ModItems.DISPLAY.stream().map(item -> item.getId().getPath()).toList());
        expected.addAll(List.of("meteorite_ore", "deepslate_meteorite_ore", "meteoric_ingot_block", "astral_pulverizer",
                "stellar_smeltery", "astral_forge", "meteorite_stone", "charred_meteorite_block"));
        for (String base : List.of("meteoric_pickaxe", "meteoric_axe", "meteoric_shovel", "meteoric_sword", "void_steel_sword",
                "void_steel_axe", "void_steel_dagger", "starfall_alloy_helmet", "starfall_alloy_chestplate",
                "starfall_alloy_leggings", "starfall_alloy_boots")) {
            for (String element : List.of("infernal", "glacial", "tempest")) expected.add(element + "_" + base);
        }
        // Items are compared by registry path, so the list must match in both content and order.
        assertEquals(expected, tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());
    }
}
