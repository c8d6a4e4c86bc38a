/*
 * Draws the Tempest Shard item from a separately baked flat model. Outside GUI slots it sometimes
 * overlays blue-white spark lines. renderByItem looks up the model under FLAT_MODEL and renders
 * its quads for each render type, both per face and unculled, then passes the pose and buffers to
 * renderSparks. renderSparks builds one or two jagged arcs of two or three connected segments and
 * emits each segment through arc as a two-vertex line.
 */
package com.ralvitor.astralfoundations.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.model.data.ModelData;

public class TempestShardRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * Sparks are drawn on roughly one call in SPARK_GAP.
     */
    private static final int SPARK_GAP = 4;

    /**
     * Standalone model location; it must be registered for baking so the model manager has it when
     * renderByItem asks.
     */
    public static final ModelResourceLocation FLAT_MODEL = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath("astralfoundations", "item/tempest_shard_inhand")
    );

    private final RandomSource random = RandomSource.create();

    public TempestShardRenderer() {
        // The constructor reads the client's block entity dispatcher and entity models, so the
        // Minecraft client instance must exist when this renderer is created.
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(),
                Minecraft.getInstance().getEntityModels());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext type, PoseStack pose,
                             MultiBufferSource buffers, int light, int overlay) {

        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();
        BakedModel model = Minecraft.getInstance().getModelManager().getModel(FLAT_MODEL);

        // Every quad goes into this one translucent buffer whatever the loop's render type is; the
        // glint is added when the stack has foil.
        VertexConsumer vc = ItemRenderer.getFoilBufferDirect(
                buffers, Sheets.translucentCullBlockSheet(), true, stack.hasFoil());

        // ── Draw the flat model ───────────────────────────────────────────────
        for (RenderType rt : model.getRenderTypes(stack, false)) {
            for (Direction dir : Direction.values()) {
                // Reseeding with a fixed value before each getQuads call makes any random quad
                // choice repeat identically every frame.
                random.setSeed(42L);
                itemRenderer.renderQuadList(pose, vc,
                        model.getQuads(null, dir, random, ModelData.EMPTY, rt),
                        stack, light, overlay);
            }
            // A null direction fetches the quads that no face culls.
            random.setSeed(42L);
            itemRenderer.renderQuadList(pose, vc,
                    model.getQuads(null, null, random, ModelData.EMPTY, rt),
                    stack, light, overlay);
        }

        // ── GUI renders the sprite only — no world-space effects ─────────────
        if (type == ItemDisplayContext.GUI) return;

        renderSparks(pose, buffers);
    }

    private void renderSparks(PoseStack pose, MultiBufferSource buffers) {
        Minecraft mc = Minecraft.getInstance();
        // No sparks while paused. The level's random is used when a level exists, otherwise a
        // fresh one.
        if (mc.isPaused()) return;

        RandomSource r = mc.level != null ? mc.level.random : RandomSource.create();
        // nextInt(4) yields 0..3 and only 0 continues, so about a quarter of calls draw sparks.
        if (r.nextInt(SPARK_GAP) != 0) return;

        VertexConsumer lines = buffers.getBuffer(RenderType.lines());
        PoseStack.Pose last = pose.last();

        // One or two arcs per drawn frame.
        int arcs = 1 + r.nextInt(2);
        for (int i = 0; i < arcs; i++) {
            // Start points jitter around the centre 0.5: x spans 0.225–0.775, y 0.175–0.825, z
            // 0.425–0.575.
            float cx = 0.5F + (r.nextFloat() - 0.5F) * 0.55F;
            float cy = 0.5F + (r.nextFloat() - 0.5F) * 0.65F;
            float cz = 0.5F + (r.nextFloat() - 0.5F) * 0.15F;

            // Two or three segments, each stepping at most ±0.14 in x and y and ±0.05 in z; each
            // starts where the last ended, so the arc stays connected.
            int segs = 2 + r.nextInt(2);
            for (int s = 0; s < segs; s++) {
                float nx = cx + (r.nextFloat() - 0.5F) * 0.28F;
                float ny = cy + (r.nextFloat() - 0.5F) * 0.28F;
                float nz = cz + (r.nextFloat() - 0.5F) * 0.10F;
                arc(lines, last, cx, cy, cz, nx, ny, nz);
                cx = nx; cy = ny; cz = nz;
            }
        }
    }

    private static void arc(VertexConsumer vc, PoseStack.Pose pose,
                            float x1, float y1, float z1,
                            float x2, float y2, float z2) {
        float dx = x2 - x1, dy = y2 - y1, dz = z2 - z1;
        float len = Mth.sqrt(dx * dx + dy * dy + dz * dz);
        // The line render type takes the unit direction as its normal. A near-zero segment uses
        // straight up instead of dividing by zero.
        if (len < 0.0001F) { dx = 0; dy = 1; dz = 0; } else { dx /= len; dy /= len; dz /= len; }
        // The start vertex is slightly cyan and the end vertex near white, so each segment fades
        // in colour along its length.
        vc.addVertex(pose, x1, y1, z1).setColor(0.7F, 0.95F, 1.0F, 1.0F).setNormal(pose, dx, dy, dz);
        vc.addVertex(pose, x2, y2, z2).setColor(0.9F, 0.9F, 1.0F, 1.0F).setNormal(pose, dx, dy, dz);
    }
}
