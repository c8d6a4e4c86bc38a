package com.ralvitor.astralfoundations.worldgen;

import com.mojang.serialization.Codec;
import com.ralvitor.astralfoundations.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Places a meteorite crater with a meteorite stone body at its floor.
 *
 * Layout:
 *   - Crater bowl: carved into the terrain, deepest at the centre and rising
 *                  towards ground level at the rim.
 *   - Meteorite stone body: an ellipsoid centred on the crater floor, with
 *                  meteorite ore mixed in.
 *   - Charred meteorite blocks: scattered over the bowl surface, denser near the centre.
 */
public class MeteoriteFeature extends Feature<NoneFeatureConfiguration> {

    public MeteoriteFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level  = context.level();
        BlockPos      origin = context.origin();
        RandomSource  rand   = context.random();

        BlockState stone   = ModBlocks.METEORITE_STONE.get().defaultBlockState();
        BlockState ore     = ModBlocks.METEORITE_ORE.get().defaultBlockState();
        BlockState charred = ModBlocks.CHARRED_METEORITE_BLOCK.get().defaultBlockState();
        BlockState air     = Blocks.AIR.defaultBlockState();

        // ── Meteorite stem dimensions (must be defined first for crater sizing) ──
        final int stemRadius = 2 + rand.nextInt(3);     // stem radius: 2–4

        // ── Crater geometry ──────────────────────────────────────────────────────
        // Carve the terrain below the surface into a bowl-shaped depression.
        // craterDepth: how far below ground level the bowl floor sits.
        final int craterRadius = stemRadius * 2 + 4;
        // Sizes scale with stemRadius: 2 gives radius 8 and depth 4; 4 gives radius 12 and depth 6.
        final int craterDepth  = stemRadius + 2;

        // Bowl floor Y: origin.y - 1 is the natural ground level.
        final int groundY = origin.getY() - 1;          // ground level
        // The stem ellipsoid is centred on this floor, so it sits craterDepth below ground.
        final int bowlY   = groundY - craterDepth;      // bowl floor = stem centre
        final int carveTopY = groundY + 16;             // carve up to 16 above ground level
        // Kept as a double so craterDepth / craterR2 below is floating-point division; with
        // integers it would be 0 and the bowl would be flat.
        final double craterR2 = (double) craterRadius * craterRadius;

        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();

        // Carve the crater bowl: remove terrain above the bowl profile.
        // Profile: y-level at distance r from centre = bowlY + (craterDepth * r²/craterRadius²),
        // clamped to at most groundY so the rim always stays at or below ground level.
        for (int ox = -craterRadius; ox <= craterRadius; ox++) {
            for (int oz = -craterRadius; oz <= craterRadius; oz++) {
                // Example with stemRadius=2 (radius 8, depth 4, craterR2 64): r2=16 gives a floor
                // of bowlY+1, and the rim at r2=64 gives bowlY+4, which equals groundY.
                int r2 = ox * ox + oz * oz;
                if (r2 > craterR2) continue;

                // Bowl profile at this column
                int profileTopY = bowlY + (int) Math.round(r2 * (craterDepth / craterR2));
                // Rim stays at or below ground: clamp to groundY
                if (profileTopY > groundY) profileTopY = groundY;

                // Remove blocks above the bowl profile
                for (int y = profileTopY + 1; y <= carveTopY; y++) {
                    mutable.set(origin.getX() + ox, y, origin.getZ() + oz);
                    // Cells outside the region this feature may write are skipped instead of
                    // failing.
                    if (!level.ensureCanWrite(mutable)) continue;
                    BlockState cur = level.getBlockState(mutable);
                    // Air is left alone to avoid needless writes; bedrock is never removed.
                    if (!cur.isAir() && !cur.is(Blocks.BEDROCK)) {
                        setBlock(level, mutable, air);
                    }
                }
            }
        }

        // ── Build the meteorite stone stem ───────────────────────────────────────
        // Ellipsoid centred on bowlY, with roughly one in four blocks as ore.
        for (int ox = -stemRadius - 1; ox <= stemRadius + 1; ox++) {
            // The box reaches one past stemRadius on each axis, and only cells passing the ellipsoid
            // test are filled. For example, stemRadius=4 reaches oy=-4 below but only oy=3 above.
            for (int oy = -stemRadius - 1; oy <= stemRadius + 1; oy++) {
                for (int oz = -stemRadius - 1; oz <= stemRadius + 1; oz++) {
                    // Ellipsoid: slightly flattened above bowlY, slightly stretched below
                    double yWeight = oy * oy * (oy > 0 ? 1.15 : 0.85);
                    if (ox * ox + yWeight + oz * oz > stemRadius * stemRadius) continue;

                    mutable.set(origin.getX() + ox, bowlY + oy, origin.getZ() + oz);
                    if (!level.ensureCanWrite(mutable)) continue;
                    BlockState existing = level.getBlockState(mutable);
                    // Anything but bedrock is replaced, including air carved above, so the upper
                    // part of the body stands inside the bowl.
                    if (existing.is(Blocks.BEDROCK)) continue;
                    // One random draw per placed block gives roughly a one-in-four ore share.
                    // Changing the loop order or the number of draws changes the layout for a
                    // given seed.
                    boolean isVein = rand.nextInt(4) == 0;
                    setBlock(level, mutable, isVein ? ore : stone);
                }
            }
        }

        // ── Scatter charred meteorite on the crater bowl surface ─────────────────
        // Coverage falls off from the centre towards the rim.
        for (int ox = -craterRadius; ox <= craterRadius; ox++) {
            for (int oz = -craterRadius; oz <= craterRadius; oz++) {
                int r2 = ox * ox + oz * oz;
                if (r2 > craterR2) continue;

                // profileTopY = bowl floor level at this column (for placement)
                int profileTopY = bowlY + (int) Math.round(r2 * (craterDepth / craterR2));
                // This is the same profile as the carving pass, so this is the topmost block left
                // in the column, just under the removed range.
                if (profileTopY > groundY) profileTopY = groundY;

                mutable.set(origin.getX() + ox, profileTopY, origin.getZ() + oz);
                if (!level.ensureCanWrite(mutable)) continue;
                BlockState cur = level.getBlockState(mutable);
                // Skips the body surface so charred blocks never replace stone or ore, and skips
                // air where nothing remains to cover.
                if (cur.is(ModBlocks.METEORITE_STONE.get())
                        || cur.is(ModBlocks.METEORITE_ORE.get())
                        || cur.isAir()
                        || cur.is(Blocks.BEDROCK)) continue;

                float rimFrac = (float) (r2 / craterR2);  // 0 = centre, 1 = rim
                float densityFloor = 0.15f;              // minimum 15% coverage
                // The centre gives 0.85, halfway in r2 (32 of 64) gives 0.5, and the rim gives the
                // floor of 0.15.
                float density = densityFloor + 0.7f * (1f - rimFrac); // more near centre
                if (rand.nextFloat() < density) {
                    setBlock(level, mutable, charred);
                }
            }
        }

        // Always reports success, even when no cell could be written.
        return true;
    }
}
