// Stand-in for Minecraft's advancement Criterion.
package net.minecraft.advancements;

public record Criterion<T>(String trigger, com.google.gson.JsonObject conditions) { }
