/*
 * Client-side tests run after TestMod.load(). The first drives each machine's animateTick 40 times
 * on a fresh client Level and checks the recorded particles: none while unlit, and kinds,
 * positions and velocities when lit. The second checks that the machine menu has a screen and the
 * Tempest Shard has its custom renderer and a loaded flat model. It then renders 40 frames in GUI
 * and in first-person hand and compares the line buffers the two produce.
 */
package com.ralvitor.astralfoundations;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralvitor.astralfoundations.block.AstralMachineBlock;
import com.ralvitor.astralfoundations.client.TempestShardRenderer;
import com.ralvitor.astralfoundations.menu.ModMenuTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;

/** Machine particles on a client level, and the Tempest Shard's renderer. */
class ClientTest {
    /**
     * The block at (10,70,20) fills x 10 to 11, y 70 to 71 and z 20 to 21, so its south face lies
     * on the plane z = 21.0.
     */
    private static final BlockPos POS = new BlockPos(10, 70, 20);

    /**
     * Each call builds a new client level seeded with 3, so the random rolls repeat from run to
     * run and particles from different machines never mix. The state faces SOUTH with LIT as
     * given.
     */
    private static Level animate(Block block, boolean lit) {
        Level client = new Level(true, RandomSource.create(3));
        BlockState state = block.defaultBlockState().setValue(AstralMachineBlock.FACING, Direction.SOUTH).setValue(AstralMachineBlock.LIT, lit);
        for (int i = 0; i < 40; i++) block.animateTick(state, client, POS, client.random);
        return client;
    }

    @Test
    void litMachinesGiveOffTheirParticlesWhereTheyWork() {
        // Has to come before the holders' get() calls below, which need the registered blocks.
        TestMod.load();
        for (Block block : new Block[] {ModBlocks.ASTRAL_FORGE.get(), ModBlocks.ASTRAL_PULVERIZER.get(), ModBlocks.STELLAR_SMELTERY.get()})
            assertTrue(animate(block, false).particles.isEmpty());

        Level forge = animate(ModBlocks.ASTRAL_FORGE.get(), true);
        assertTrue(forge.particles.stream().anyMatch(p -> p.options() == ParticleTypes.CRIT));
        // Every forge particle starts at y = 70 + 0.95, just under the block's top, and moves
        // upward.
        assertTrue(forge.particles.stream().allMatch(p -> Math.abs(p.y() - 70.95) < 1e-9 && p.dy() > 0));

        Level pulverizer = animate(ModBlocks.ASTRAL_PULVERIZER.get(), true);
        // At least one particle per tick on average over the 40 ticks.
        assertTrue(pulverizer.particles.size() >= 40);
        // Facing south, the pulverizer's particles start between z 21.0 and 21.05, just outside
        // the south face, and move further south.
        assertTrue(pulverizer.particles.stream().allMatch(p -> p.z() >= 21.0 && p.z() <= 21.05 && p.dz() > 0), "out of the south face");

        Level smeltery = animate(ModBlocks.STELLAR_SMELTERY.get(), true);
        assertTrue(smeltery.particles.stream().anyMatch(p -> p.options() == ParticleTypes.SMOKE));
        // Smeltery particles sit exactly on the south face plane, z = 21.0.
        assertTrue(smeltery.particles.stream().allMatch(p -> p.z() == 21.0));
        // At least one dust particle whose colour has more blue (z) than green (y).
        assertTrue(smeltery.particles.stream().anyMatch(p -> p.options() instanceof DustParticleOptions d && d.color().z() > d.color().y()));
    }

    @Test
    void tempestShardDrawsSparksOnlyOutsideTheGui() {
        TestMod.load();
        // A null constructor would mean no screen is registered for the shared machine menu type.
        assertNotNull(MenuScreens.getConstructor(ModMenuTypes.ASTRAL_MACHINE.get()));
        BlockEntityWithoutLevelRenderer renderer = IClientItemExtensions.of(ModItems.TEMPEST_SHARD.get()).getCustomRenderer();
        assertInstanceOf(TempestShardRenderer.class, renderer);
        Minecraft mc = Minecraft.getInstance();
        // The flat model must load; if it did not, the model manager would return its missing
        // model.
        assertNotSame(mc.getModelManager().getMissingModel(), mc.getModelManager().getModel(TempestShardRenderer.FLAT_MODEL));

        mc.level = new Level(true, RandomSource.create(5));
        ItemStack shard = new ItemStack(ModItems.TEMPEST_SHARD.get());
        MultiBufferSource.BufferSource gui = new MultiBufferSource.BufferSource();
        MultiBufferSource.BufferSource hand = new MultiBufferSource.BufferSource();
        // GUI and hand frames go into separate buffer sources, so each context's line output can
        // be counted on its own.
        for (int frame = 0; frame < 40; frame++) {
            renderer.renderByItem(shard, ItemDisplayContext.GUI, new PoseStack(), gui, 0, 0);
            renderer.renderByItem(shard, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), hand, 0, 0);
        }
        // In the GUI context the renderer must never ask for a lines buffer.
        assertNull(gui.builders.get(RenderType.lines()));
        int vertices = hand.builders.get(RenderType.lines()).vertices.size();
        // Each line takes two vertices, so the count is even. Below 40 × 12 = 480 means fewer than
        // 12 vertices, or 6 segments, per frame on average.
        assertTrue(vertices > 0 && vertices % 2 == 0 && vertices < 40 * 12);
    }
}
