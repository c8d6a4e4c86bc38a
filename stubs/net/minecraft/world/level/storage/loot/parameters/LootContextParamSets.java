// Stand-in for Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
    private LootContextParamSets() {}
    /**
     * Carries only the id; Minecraft's set also lists which loot parameters are required and
     * allowed.
     */
    public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");
}
