// Stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shapeless", category, result, count);
        json.add("ingredients", ingredients);
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        // Writes the ingredient as JSON at once; Minecraft's builder keeps Ingredient objects
        // until the recipe is saved.
        ingredients.add(Ingredient.CODEC.toJson(Ingredient.of(item)));
        return this;
    }
}
