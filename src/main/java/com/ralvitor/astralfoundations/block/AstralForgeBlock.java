/*
 * Defines the forge block by tying the shared machine block to its codec, the forge block entity
 * and that entity's registered type. On the client it spawns gold dust sparks over the top face,
 * with an occasional crit, while the LIT state is true; the block entity's tick sets that state
 * whenever fuel starts or stops burning.
 */
package com.ralvitor.astralfoundations.block;

import com.mojang.serialization.MapCodec;
import com.ralvitor.astralfoundations.blockentity.AstralForgeBlockEntity;
import com.ralvitor.astralfoundations.blockentity.AstralMachineBlockEntity;
import com.ralvitor.astralfoundations.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

/** Astral Forge — two inputs, one fuel → alloy output. */
public class AstralForgeBlock extends AstralMachineBlock {
    /**
     * Built from the properties-only constructor, so the block serializes with no extra fields.
     */
    public static final MapCodec<AstralForgeBlock> CODEC = simpleCodec(AstralForgeBlock::new);
    public AstralForgeBlock(Properties properties) { super(properties); }

    @Override protected MapCodec<? extends AstralMachineBlock> codec() { return CODEC; }

    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new AstralForgeBlockEntity(pos, state);
    }

    /**
     * Returns the forge type from the deferred register, so it may only be called after
     * registration has run.
     */
    @Override protected BlockEntityType<? extends AstralMachineBlockEntity> beType() {
        return ModBlockEntities.ASTRAL_FORGE.get();
    }

    /** Warm gold sparks rising off the top of the forge while it is lit. */
    private static final Vector3f SPARK_COLOR = new Vector3f(1.0f, 0.67f, 0.13f);

    @Override
    public void animateTick(BlockState state, net.minecraft.world.level.Level level, BlockPos pos, net.minecraft.util.RandomSource random) {
        if (!state.getValue(LIT)) return;
        // Sparks start in the middle 0.4 of the top face at height 0.95, so a roll of 0.5 gives x
        // + 0.5. They rise at 0.05 to 0.11 per tick and drift sideways by at most 0.03.
        double px = pos.getX() + 0.3 + random.nextDouble() * 0.4;
        double py = pos.getY() + 0.95;
        double pz = pos.getZ() + 0.3 + random.nextDouble() * 0.4;
        level.addParticle(new net.minecraft.core.particles.DustParticleOptions(SPARK_COLOR, 0.8f),
                px, py, pz,
                (random.nextDouble() - 0.5) * 0.06, 0.05 + random.nextDouble() * 0.06, (random.nextDouble() - 0.5) * 0.06);
        // A one-in-three roll adds a crit spark at the same point.
        if (random.nextInt(3) == 0) {
            level.addParticle(net.minecraft.core.particles.ParticleTypes.CRIT, px, py, pz,
                    (random.nextDouble() - 0.5) * 0.08, 0.08, (random.nextDouble() - 0.5) * 0.08);
        }
    }
}
