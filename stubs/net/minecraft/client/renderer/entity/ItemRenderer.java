// Stand-in for Minecraft's ItemRenderer: counts the quads it is asked to draw.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.world.item.*;

public class ItemRenderer {
    public int quadsRendered;

    /** No glint layer here: the buffer of the type itself. */
    public static VertexConsumer getFoilBufferDirect(MultiBufferSource buffers, RenderType type, boolean noEntity, boolean withGlint) {
        return buffers.getBuffer(type);
    }

    public void renderQuadList(PoseStack pose, VertexConsumer consumer, List<BakedQuad> quads, ItemStack stack, int light, int overlay) {
        quadsRendered += quads.size();
    }
}
