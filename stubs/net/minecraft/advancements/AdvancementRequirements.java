// Stand-in for Minecraft's AdvancementRequirements: only the strategy (Advancement.Builder applies it).
package net.minecraft.advancements;

public final class AdvancementRequirements {
    public enum Strategy { AND, OR }
}
