// Stand-in for Minecraft's RecipeUnlockedTrigger.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;

/**
 * Builds the conditions as a JSON string, where Minecraft's returns a typed trigger instance.
 */
public class RecipeUnlockedTrigger {
    public static Criterion<?> unlocked(ResourceLocation recipe) {
        return new Criterion<>("minecraft:recipe_unlocked", DataProvider.json("{recipe:'" + recipe + "'}"));
    }
}
