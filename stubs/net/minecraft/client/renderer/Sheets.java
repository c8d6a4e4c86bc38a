// Stand-in for Minecraft's Sheets: the render type items draw their block-atlas quads in.
package net.minecraft.client.renderer;

public class Sheets {
    private static final RenderType TRANSLUCENT_CULL_BLOCK_SHEET = new RenderType("entity_translucent_cull");

    public static RenderType translucentCullBlockSheet() { return TRANSLUCENT_CULL_BLOCK_SHEET; }
}
