// Stand-in for Minecraft's RenderType: a named kind of buffer.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType LINES = new RenderType("lines");
    private final String name;

    RenderType(String name) { this.name = name; }

    public static RenderType lines() { return LINES; }
    @Override public String toString() { return name; }
}
