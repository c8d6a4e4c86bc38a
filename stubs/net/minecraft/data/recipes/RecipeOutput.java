// Stand-in for Minecraft's RecipeOutput; a Recipe goes through its serializer's codec.
package net.minecraft.data.recipes;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.advancements.*;

public interface RecipeOutput {
    void accept(ResourceLocation id, JsonObject recipe, AdvancementHolder advancement);

    default Advancement.Builder advancement() { return Advancement.Builder.recipeAdvancement(); }

    @SuppressWarnings("unchecked")
    default void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement) {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer())));
        ((MapCodec<Recipe<?>>) recipe.getSerializer().codec()).encode(recipe, json);
        accept(id, json, advancement);
    }
}
