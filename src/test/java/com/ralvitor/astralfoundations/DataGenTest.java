/*
 * Runs the mod's data generators into a temporary directory, then checks the JSON they wrote, and
 * checks that generation fails loudly when an item texture cannot be found. generate posts a
 * GatherDataEvent on the loaded mod's event bus so its subscriber can attach providers to the
 * DataGenerator, and only after that runs the generator. json reads one generated file as a JSON
 * object. Each test generates into its own @TempDir, so the two tests share no output.
 */
package com.ralvitor.astralfoundations;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.data.DataGenerator;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data generators, started by the mod's GatherDataEvent subscriber. */
class DataGenTest {

    /**
     * Posting must come before run, because the generator writes what the subscriber added to it
     * during the event.
     */
    private static void generate(Path dir) throws Exception {
        DataGenerator generator = new DataGenerator(dir);
        TestMod.load().getEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper()));
        generator.run();
    }

    /**
     * Paths are relative to the generator root, as in "data/astralfoundations/recipe/x.json". A
     * missing file makes Files.readString throw, which fails the test instead of returning null.
     */
    private static JsonObject json(Path dir, String file) throws Exception {
        return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
    }

    @Test
    void generatorsWriteRecipesLootModelsTagsNamesAndTheLootModifier(@TempDir Path dir) throws Exception {
        generate(dir);
        String data = "data/astralfoundations/", assets = "assets/astralfoundations/";
        // Every infused variant needs its own smithing recipe, named after the variant id with a
        // "_smithing" suffix.
        for (String id : ModItems.INFUSED.keySet())
            assertEquals("minecraft:smithing_transform", json(dir, data + "recipe/" + id + "_smithing.json").get("type").getAsString());
        assertEquals("astralfoundations:crushing", json(dir, data + "recipe/meteoric_dust_from_crushing.json").get("type").getAsString());
        assertEquals(100, json(dir, data + "recipe/meteoric_ingot_from_smeltery.json").get("cooktime").getAsInt());
        assertTrue(Files.exists(dir.resolve(data + "recipe/void_steel_ingot_from_forge.json")));
        assertTrue(Files.exists(dir.resolve(data + "recipe/starfall_alloy_ingot_from_forge.json")));
        assertTrue(Files.readString(dir.resolve(data + "loot_table/blocks/meteorite_ore.json")).contains("astralfoundations:raw_meteoric_chunk"));
        // Eight variants: the pulverizer's blockstate combines each facing with lit true and lit
        // false, so four facings times two lit values.
        assertEquals(8, json(dir, assets + "blockstates/astral_pulverizer.json").getAsJsonObject("variants").size());
        assertEquals(90, json(dir, assets + "blockstates/astral_pulverizer.json").getAsJsonObject("variants")
                .getAsJsonObject("facing=east,lit=true").get("y").getAsInt(), "front turned to the facing side");
        JsonObject lang = json(dir, assets + "lang/en_us.json");
        for (var item : ModItems.ITEMS.getEntries()) {
            String path = item.getId().getPath();
            // tempest_shard is exempt from the item model check. Every other registered item must
            // have a model file, and every item must have a lang entry.
            assertTrue(Files.exists(dir.resolve(assets + "models/item/" + path + ".json")) || path.equals("tempest_shard"), path);
            assertTrue(lang.has(item.get().getDescriptionId()), path);
        }
        assertEquals("Infernal Meteoric Pickaxe", lang.get("item.astralfoundations.infernal_meteoric_pickaxe").getAsString());
        assertEquals("Block of Meteoric Ingot", lang.get("block.astralfoundations.meteoric_ingot_block").getAsString());
        // The counts pin the exact tag contents: eight blocks mineable by pickaxe, and four
        // needing at least iron tools.
        assertEquals(8, json(dir, "data/minecraft/tags/block/mineable/pickaxe.json").getAsJsonArray("values").size());
        assertEquals(4, json(dir, "data/minecraft/tags/block/needs_iron_tool.json").getAsJsonArray("values").size());
        assertEquals("astralfoundations:add_tempest_shard", json(dir, "data/neoforge/loot_modifiers/global_loot_modifiers.json")
                .getAsJsonArray("entries").get(0).getAsString());
        assertEquals("astralfoundations:tempest_shard", json(dir, data + "loot_modifiers/add_tempest_shard.json").get("item").getAsString());
    }

    @Test
    void aMissingTextureFailsTheRun(@TempDir Path dir) {
        // The context class loader is swapped so that only the meteoric ingot texture lookup
        // returns null, making that one texture look missing. Every other resource still resolves
        // through the original loader.
        Thread thread = Thread.currentThread();
        ClassLoader original = thread.getContextClassLoader();
        thread.setContextClassLoader(new ClassLoader(original) {
            @Override public URL getResource(String name) {
                return name.endsWith("textures/item/meteoric_ingot.png") ? null : super.getResource(name);
            }
        });
        try {
            Exception e = assertThrows(IllegalStateException.class, () -> generate(dir));
            assertTrue(e.getMessage().contains("meteoric_ingot"), e.getMessage());
        } finally {
            // Restoring the loader in finally keeps later tests on this thread from losing that
            // texture, even when an assertion fails.
            thread.setContextClassLoader(original);
        }
    }
}
