/*
 * Defines the pulverizer block by tying the shared machine block to its codec, block entity and
 * registered type. While LIT is true, the client animation finds the centre of the face named by
 * FACING. It throws one or two gravel-block particles out of that face with sideways and vertical
 * scatter, and on one roll in four it adds a crit puff.
 */
package com.ralvitor.astralfoundations.block;

import com.mojang.serialization.MapCodec;
import com.ralvitor.astralfoundations.blockentity.AstralMachineBlockEntity;
import com.ralvitor.astralfoundations.blockentity.AstralPulverizerBlockEntity;
import com.ralvitor.astralfoundations.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** Astral Pulverizer — particles spray out of the block's <b>facing</b> side. */
public class AstralPulverizerBlock extends AstralMachineBlock {
    public static final MapCodec<AstralPulverizerBlock> CODEC = simpleCodec(AstralPulverizerBlock::new);
    public AstralPulverizerBlock(Properties properties) { super(properties); }

    @Override protected MapCodec<? extends AstralMachineBlock> codec() { return CODEC; }

    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new AstralPulverizerBlockEntity(pos, state);
    }

    /**
     * Reads the registered pulverizer type, which exists only once the deferred register has been
     * processed.
     */
    @Override protected BlockEntityType<? extends AstralMachineBlockEntity> beType() {
        return ModBlockEntities.ASTRAL_PULVERIZER.get();
    }

    @Override
    public void animateTick(BlockState state, net.minecraft.world.level.Level level, BlockPos pos, net.minecraft.util.RandomSource random) {
        if (!state.getValue(LIT)) return; // only while lit

        // The mouth is the face in `facing`, half a block out from the centre.
        Direction facing = state.getValue(FACING);
        Direction.Axis axis = facing.getAxis();
        // Only the coordinate on the facing axis moves out to the face, so facing east (stepX 1)
        // gives baseX = x + 1.0 and baseZ = z + 0.5. A facing on the vertical axis moves neither
        // coordinate, which leaves the base at the block centre.
        double baseX = pos.getX() + 0.5 + (axis == Direction.Axis.X ? facing.getStepX() * 0.5 : 0);
        double baseY = pos.getY() + 0.5;
        double baseZ = pos.getZ() + 0.5 + (axis == Direction.Axis.Z ? facing.getStepZ() * 0.5 : 0);

        // A spray of crumbled material flying out the mouth: small gritty flecks
        // scattering across a fanned arc.
        int crumbCount = 1 + random.nextInt(2);
        for (int i = 0; i < crumbCount; i++) {
            double faceJitter = random.nextDouble() * 0.05;
            double sideJitter = (random.nextDouble() - 0.5) * 0.3;
            double heightJitter = (random.nextDouble() - 0.5) * 0.2;
            // Side jitter of up to 0.15 either way goes on the horizontal axis across the face,
            // and face jitter pushes up to 0.05 further outward. For an east-facing block, x gains
            // only the outward push while z takes the side jitter.
            double x = baseX + facing.getStepX() * faceJitter + (axis == Direction.Axis.X ? 0 : sideJitter);
            double y = baseY + heightJitter;
            double z = baseZ + facing.getStepZ() * faceJitter + (axis == Direction.Axis.Z ? 0 : sideJitter);
            // Speed is 0.02 to 0.05 outward along the facing, so the crumbs travel away from the
            // face while rising slightly.
            double vx = facing.getStepX() * (0.02 + random.nextDouble() * 0.03);
            double vy = 0.02 + random.nextDouble() * 0.02;
            double vz = facing.getStepZ() * (0.02 + random.nextDouble() * 0.03);
            level.addParticle(new net.minecraft.core.particles.BlockParticleOption(
                    net.minecraft.core.particles.ParticleTypes.BLOCK, Blocks.GRAVEL.defaultBlockState()),
                    x, y, z, vx, vy, vz);
        }

        // Occasional grit puff trailing behind the crumble.
        if (random.nextInt(4) == 0) {
            // The puff stays closer to the face centre, with half the side spread and no outward
            // offset.
            double sideJitter = (random.nextDouble() - 0.5) * 0.2;
            double x = baseX + (axis == Direction.Axis.X ? 0 : sideJitter);
            double y = baseY - 0.05 + random.nextDouble() * 0.1;
            double z = baseZ + (axis == Direction.Axis.Z ? 0 : sideJitter);
            level.addParticle(net.minecraft.core.particles.ParticleTypes.CRIT, x, y, z,
                    facing.getStepX() * 0.05, 0.03, facing.getStepZ() * 0.05);
        }
    }
}
