// Stand-in for Minecraft's LootContextParamSet (its type id).
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String type) { }
