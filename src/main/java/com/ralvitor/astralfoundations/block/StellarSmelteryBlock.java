/*
 * Defines the smeltery block: the shared machine block plus its codec, block entity and registered
 * type. While LIT is true, the client animation places a violet dust flame at a random spot across
 * the front face given by FACING and lets it rise slowly. On one roll in four it adds a smoke
 * particle just above the flame.
 */
package com.ralvitor.astralfoundations.block;

import com.mojang.serialization.MapCodec;
import com.ralvitor.astralfoundations.blockentity.AstralMachineBlockEntity;
import com.ralvitor.astralfoundations.blockentity.ModBlockEntities;
import com.ralvitor.astralfoundations.blockentity.StellarSmelteryBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

/** Stellar Smeltery — flame particles along the block's <b>facing</b> side. */
public class StellarSmelteryBlock extends AstralMachineBlock {
    public static final MapCodec<StellarSmelteryBlock> CODEC = simpleCodec(StellarSmelteryBlock::new);
    public StellarSmelteryBlock(Properties properties) { super(properties); }

    @Override protected MapCodec<? extends AstralMachineBlock> codec() { return CODEC; }

    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new StellarSmelteryBlockEntity(pos, state);
    }

    @Override protected BlockEntityType<? extends AstralMachineBlockEntity> beType() {
        return ModBlockEntities.STELLAR_SMELTERY.get();
    }

    /** Violet flame colour for the smeltery's lit front. */
    private static final Vector3f FLAME_COLOR = new Vector3f(0.62f, 0.45f, 0.85f);

    @Override
    public void animateTick(BlockState state, net.minecraft.world.level.Level level, BlockPos pos, net.minecraft.util.RandomSource random) {
        if (!state.getValue(LIT)) return; // only while lit

        // Flame along the open front, wavering across the mouth.
        Direction facing = state.getValue(FACING);
        // The facing steps serve both as the outward direction and, swapped between axes, as the
        // direction across the face.
        double outX = facing.getStepX();
        double outZ = facing.getStepZ();
        // Each coordinate takes its outward half-block from its own step and its sideways jitter
        // from the other step. For example, facing north (stepZ -1) gives pz = z exactly and px =
        // x + 0.5 plus up to 0.175 either way.
        double px = pos.getX() + 0.5 + outX * 0.5 + outZ * (random.nextDouble() - 0.5) * 0.35;
        // Flames sit between 0.35 and 0.55 up the face.
        double py = pos.getY() + 0.35 + random.nextDouble() * 0.2;
        double pz = pos.getZ() + 0.5 + outZ * 0.5 + outX * (random.nextDouble() - 0.5) * 0.35;

        level.addParticle(new net.minecraft.core.particles.DustParticleOptions(FLAME_COLOR, 1.0f),
                px, py, pz, 0, 0.03 + random.nextDouble() * 0.02, 0);

        // An occasional dark curl of smoke above the flame.
        if (random.nextInt(4) == 0) {
            level.addParticle(net.minecraft.core.particles.ParticleTypes.SMOKE,
                    px, py + 0.15, pz, 0, 0.04, 0);
        }
    }
}
