// Stand-in for Minecraft's AdvancementRequirements (only the strategy).
package net.minecraft.advancements;

public final class AdvancementRequirements {
    public enum Strategy { AND, OR }
}
