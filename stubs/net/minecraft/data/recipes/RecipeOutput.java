// Stand-in for Minecraft's RecipeOutput: takes recipe JSON; a Recipe object is encoded through its serializer's codec.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeOutput {
    void accept(ResourceLocation id, JsonObject recipe, AdvancementHolder advancement);

    default Advancement.Builder advancement() { return Advancement.Builder.recipeAdvancement().parent(RecipeBuilder.ROOT_RECIPE_ADVANCEMENT); }

    @SuppressWarnings("unchecked")
    default void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement) {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer())));
        ((MapCodec<Recipe<?>>) recipe.getSerializer().codec()).encode(recipe, json);
        accept(id, json, advancement);
    }
}
