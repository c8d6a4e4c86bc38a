// Stand-in for Minecraft's GuiGraphics: records each blit; a texture that is not a resource fails.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.*;

public class GuiGraphics {
    public final List<Blit> blits = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        String file = "assets/" + texture.getNamespace() + "/" + texture.getPath();
        if (Thread.currentThread().getContextClassLoader().getResource(file) == null) throw new IllegalStateException("Missing texture " + file);
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { }
}
