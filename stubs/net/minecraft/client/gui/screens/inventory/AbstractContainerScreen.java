// Stand-in for Minecraft's AbstractContainerScreen: a centred 176x166 panel whose render calls renderBg.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected final T menu;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;
    protected int inventoryLabelY = imageHeight - 94;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.menu = menu;
    }

    @Override public T getMenu() { return menu; }
    @Override protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }
    /**
     * Calls only renderBg; Minecraft's also draws slots, items, labels and the carried stack.
     */
    @Override public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTick) { renderBg(gui, partialTick, mouseX, mouseY); }
    protected abstract void renderBg(GuiGraphics gui, float partialTick, int mouseX, int mouseY);
    /**
     * Empty, where Minecraft's shows the hovered slot's item tooltip.
     */
    protected void renderTooltip(GuiGraphics gui, int mouseX, int mouseY) { }
}
