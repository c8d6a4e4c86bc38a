// Stand-in for Minecraft's advancement Criterion: a trigger id and its conditions.
package net.minecraft.advancements;

public record Criterion<T>(String trigger, com.google.gson.JsonObject conditions) { }
