// Stand-in for Minecraft's RecipeUnlockedTrigger.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static Criterion<?> unlocked(ResourceLocation recipe) {
        return new Criterion<>("minecraft:recipe_unlocked", DataProvider.json("{recipe:'" + recipe + "'}"));
    }
}
