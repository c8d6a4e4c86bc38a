package com.ralvitor.astralfoundations.client.screen;

import com.ralvitor.astralfoundations.menu.AstralMachineMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Shared screen for all Astral machines.
 *
 * Each machine's BE supplies:
 *   - guiTexture()  → which .png to use
 *   - arrowPos()    → where to draw the progress arrow on screen
 *   - flamePos()    → where to draw the fuel flame on screen
 */
public class AstralMachineScreen extends AbstractContainerScreen<AstralMachineMenu> {

    // Arrow sprite source UV + size
    private static final int ARROW_U  = 176;  // u-coord within the texture for filled arrow
    /**
     * The filled arrow sprite sits at u=176, v=0 and is 24×17 pixels.
     */
    private static final int ARROW_V  = 0;
    private static final int ARROW_W  = 24;
    private static final int ARROW_H  = 17;

    // Flame sprite source UV + size
    private static final int FLAME_U  = 176;
    /**
     * The flame sprite sits just below the arrow at v=18 and is 14×14 pixels.
     */
    private static final int FLAME_V  = 18;
    private static final int FLAME_W  = 14;
    private static final int FLAME_H  = 14;

    public AstralMachineScreen(AstralMachineMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void init() {
        super.init();
        // Place the inventory label just above the player's inventory slots.
        this.inventoryLabelY = this.imageHeight - 94;
    }

    @Override
    protected void renderBg(GuiGraphics gui, float partialTick, int mouseX, int mouseY) {
        var be      = menu.getBlockEntity();
        ResourceLocation texture = be.guiTexture();

        // ── Background panel ─────────────────────────────────────────────────
        gui.blit(texture, leftPos, topPos, 0, 0, imageWidth, imageHeight);

        // ── Fuel flame ───────────────────────────────────────────────────────
        int litTime     = menu.getLitTime();
        int litDuration = menu.getLitDuration();
        // Skipped when nothing is burning, which also avoids dividing by zero.
        if (litTime > 0 && litDuration > 0) {
            // Scale flame height top-down (empty = top rows hidden, full = all rows visible)
            int filled = (int) Math.ceil(FLAME_H * ((float) litTime / litDuration));
            // Clamped in case litTime exceeds litDuration. For example, 50 of 200 gives ceil(3.5)
            // = 4 rows. Both the screen and texture y shift down by 10, so the flame shrinks from
            // the top.
            filled = Math.min(filled, FLAME_H);
            // flamePos and arrowPos are offsets from leftPos/topPos.
            int[] fp = be.flamePos();
            gui.blit(texture,
                    leftPos + fp[0],
                    topPos  + fp[1] + (FLAME_H - filled),
                    FLAME_U,
                    FLAME_V + (FLAME_H - filled),
                    FLAME_W,
                    filled);
        }

        // ── Progress arrow ───────────────────────────────────────────────────
        int progress    = menu.getProgress();
        int maxProgress = menu.getMaxProgress();
        if (progress > 0 && maxProgress > 0) {
            // Width truncates, so 50 of 200 gives 6 of 24 pixels.
            int width = (int) ((float) progress / maxProgress * ARROW_W);
            int[] ap = be.arrowPos();
            gui.blit(texture,
                    leftPos + ap[0],
                    topPos  + ap[1],
                    ARROW_U, ARROW_V,
                    width, ARROW_H);
        }
    }

    @Override
    public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        // The background is drawn first, then slots and labels. Tooltips come last so they sit on
        // top.
        renderBackground(gui, mouseX, mouseY, partialTick);
        super.render(gui, mouseX, mouseY, partialTick);
        // Slot tooltips
        renderTooltip(gui, mouseX, mouseY);
    }
}
