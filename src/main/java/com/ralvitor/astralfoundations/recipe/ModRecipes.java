/*
 * Declares the mod's recipe types and recipe serializers in two deferred registers under the
 * astralfoundations namespace, pairing each type with a serializer of the same name: crushing,
 * smelting_astral and alloying. Recipe classes reach their type and serializer through the get()
 * of these holders, which only resolves once the registers have been processed during
 * registration.
 */
package com.ralvitor.astralfoundations.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModRecipes {

    private ModRecipes() {}

    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, "astralfoundations");

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "astralfoundations");

    /**
     * The supplier runs during registration, so each type instance is created then rather than
     * when this class loads.
     */
    public static final DeferredHolder<RecipeType<?>, RecipeType<CrushingRecipe>> CRUSHING_TYPE =
            RECIPE_TYPES.register("crushing", () -> registerType("crushing"));

    public static final DeferredHolder<RecipeSerializer<?>, CrushingRecipe.Serializer> CRUSHING_SERIALIZER =
            RECIPE_SERIALIZERS.register("crushing", CrushingRecipe.Serializer::new);

    public static final DeferredHolder<RecipeType<?>, RecipeType<SmeltingAstralRecipe>> SMELTING_ASTRAL_TYPE =
            RECIPE_TYPES.register("smelting_astral", () -> registerType("smelting_astral"));

    public static final DeferredHolder<RecipeSerializer<?>, SmeltingAstralRecipe.Serializer> SMELTING_ASTRAL_SERIALIZER =
            RECIPE_SERIALIZERS.register("smelting_astral", SmeltingAstralRecipe.Serializer::new);

    // Alloying (2-input) recipe
    public static final DeferredHolder<RecipeType<?>, RecipeType<AlloyingRecipe>> ALLOYING_TYPE =
            RECIPE_TYPES.register("alloying", () -> registerType("alloying"));

    public static final DeferredHolder<RecipeSerializer<?>, AlloyingRecipe.Serializer> ALLOYING_SERIALIZER =
            RECIPE_SERIALIZERS.register("alloying", AlloyingRecipe.Serializer::new);

    /**
     * Builds a type that carries no data beyond its identity; toString gives the namespaced id, so
     * "crushing" yields "astralfoundations:crushing", and otherwise instances are told apart only
     * by object identity.
     */
    private static <T extends Recipe<?>> RecipeType<T> registerType(String name) {
        final String id = "astralfoundations:" + name;
        return new RecipeType<>() {
            @Override
            public String toString() {
                return id;
            }
        };
    }
}
