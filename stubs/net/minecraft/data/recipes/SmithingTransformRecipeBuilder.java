// Stand-in for Minecraft's SmithingTransformRecipeBuilder.
package net.minecraft.data.recipes;

import net.minecraft.advancements.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

/**
 * Extends RecipeBuilder, which Minecraft's smithing transform builder does not; there it is a
 * separate class.
 */
public class SmithingTransformRecipeBuilder extends RecipeBuilder {
    private SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        super("minecraft:smithing_transform", category, result, 1);
        put("template", template);
        put("base", base);
        put("addition", addition);
    }

    public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(template, base, addition, category, result);
    }
    public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) {
        unlockedBy(name, criterion);
        return this;
    }
}
