/*
 * Places the meteorite feature named by the worldgen configured feature file into a small
 * generation region. It also samples creeper and zombie drops to check the tempest shard loot
 * modifier. The feature test builds a flat world of columns, places the feature once with a fixed
 * seed, then counts every block to check the crater, the ore share and that bedrock is untouched.
 * The loot test uses a fixed level seed so the shard count stays within its bounds on each run.
 */
package com.ralvitor.astralfoundations;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.ralvitor.astralfoundations.loot.AddTempestShardModifier;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.neoforge.common.loot.LootModifierManager;
import org.junit.jupiter.api.Test;

/** The meteorite feature named by the worldgen data, and creeper drops from the loot modifier data. */
class WorldTest {

    @Test
    @SuppressWarnings("unchecked")
    void meteoriteFeatureCarvesACraterAroundAnOreStuddedBody() throws Exception {
        TestMod.load();
        // The feature type is read from the configured feature JSON on the classpath, so the test
        // follows whichever feature that data names.
        String type = JsonParser.parseReader(new InputStreamReader(getClass().getClassLoader()
                .getResourceAsStream("data/astralfoundations/worldgen/configured_feature/meteorite.json"))).getAsJsonObject().get("type").getAsString();
        Feature<NoneFeatureConfiguration> feature = (Feature<NoneFeatureConfiguration>) BuiltInRegistries.FEATURE.get(ResourceLocation.parse(type));
        // 19×19 columns from -9 to 9, each with bedrock at y 0, stone from 1 to 59 and grass at
        // 60.
        WorldGenRegion region = new WorldGenRegion(-9, -9, 9, 9);
        for (int x = -9; x <= 9; x++)
            for (int z = -9; z <= 9; z++) {
                region.setBlock(new BlockPos(x, 0, z), Blocks.BEDROCK.defaultBlockState(), 3);
                for (int y = 1; y < 60; y++) region.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 3);
                region.setBlock(new BlockPos(x, 60, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
            }
        // An extra bedrock block just below the surface near the origin checks that carving leaves
        // bedrock in place.
        region.setBlock(new BlockPos(1, 58, 0), Blocks.BEDROCK.defaultBlockState(), 3);

        // Origin at y 61, one block above the grass, with a fixed seed so the shape is the same
        // every run.
        assertTrue(feature.place(new FeaturePlaceContext<>(region, RandomSource.create(11), new BlockPos(0, 61, 0), NoneFeatureConfiguration.INSTANCE)));

        Map<Block, Integer> counts = new HashMap<>();
        for (int x = -9; x <= 9; x++)
            for (int z = -9; z <= 9; z++)
                for (int y = 0; y <= 80; y++) counts.merge(region.getBlockState(new BlockPos(x, y, z)).getBlock(), 1, Integer::sum);
        assertTrue(region.getBlockState(new BlockPos(0, 60, 0)).isAir(), "the bowl is carved below the origin");
        assertEquals(Blocks.BEDROCK, region.getBlockState(new BlockPos(1, 58, 0)).getBlock());
        int stone = counts.get(ModBlocks.METEORITE_STONE.get());
        int ore = counts.get(ModBlocks.METEORITE_ORE.get());
        // The ore share is ore over ore plus meteorite stone; for example, 30 ore and 90 stone
        // give 0.25. It must land strictly between 0.15 and 0.35.
        double oreShare = ore / (double) (ore + stone);
        assertTrue(oreShare > 0.15 && oreShare < 0.35, "ore share " + oreShare);
        assertTrue(counts.get(ModBlocks.CHARRED_METEORITE_BLOCK.get()) > 10);
        // 19×19 floor bedrock plus the extra block is 362, so no bedrock was lost or added.
        assertEquals(19 * 19 + 1, counts.get(Blocks.BEDROCK));
    }

    @Test
    void aboutOneCreeperInFiveDropsATempestShardAndNothingElseDoes() {
        TestMod.load();
        assertInstanceOf(AddTempestShardModifier.class, LootModifierManager.MODIFIERS.get(0));
        Level level = new Level(false, RandomSource.create(42));
        int shards = 0;
        for (int i = 0; i < 1000; i++) {
            // Every creeper stack must be a tempest shard, and the total sums stack sizes rather
            // than stacks.
            for (var stack : new LivingEntity(EntityType.CREEPER, level).dropFromLootTable(null)) {
                assertTrue(stack.is(ModItems.TEMPEST_SHARD.get()));
                shards += stack.getCount();
            }
            assertTrue(new LivingEntity(EntityType.ZOMBIE, level).dropFromLootTable(null).isEmpty());
        }
        // One creeper in five gives about 200 over 1000 creepers; the range of 150 to 250 allows
        // for chance with the fixed seed.
        assertTrue(shards >= 150 && shards <= 250, shards + " shards");
    }
}
