// Stand-in for Minecraft's LootContextParamSet: only the type id a table declares.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String type) { }
