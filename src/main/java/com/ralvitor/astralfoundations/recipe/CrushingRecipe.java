/*
 * Defines the pulverizer's one-input crushing recipe over a SingleRecipeInput. matches tests the
 * one item against the ingredient, and assemble returns a copy of the stored result. CODEC decodes
 * the JSON into the constructor, and STREAM_CODEC syncs input and result to clients in that order.
 * The nested Serializer exposes both codecs. getSerializer and getType resolve the ModRecipes
 * crushing entries, so they depend on those being registered.
 */
package com.ralvitor.astralfoundations.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

/**
 * Pulverizer recipe: one ingredient in, one result stack out. The machine sets the crushing time.
 */
public class CrushingRecipe implements Recipe<SingleRecipeInput> {

    /**
     * Final and set once by the constructor, which is the entry point for both codecs.
     */
    private final Ingredient input;
    private final ItemStack result;

    public CrushingRecipe(Ingredient input, ItemStack result) {
        this.input = input;
        this.result = result;
    }

    public Ingredient getInput() { return input; }
    public ItemStack getResult() { return result; }

    @Override
    public boolean matches(SingleRecipeInput in, Level level) {
        // Ingredient.test looks at the item, not the stack size, so one item or a full stack of a
        // matching item both match.
        return input.test(in.item());
    }

    @Override
    public ItemStack assemble(SingleRecipeInput in, HolderLookup.Provider registries) {
        // A copy, so the machine's output never shares the recipe's stack.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // There is no grid, so the recipe accepts any dimensions.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Returns the stored stack, not a copy. Changing it would alter what assemble copies from
        // then on.
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.CRUSHING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.CRUSHING_TYPE.get();
    }

    /**
     * The JSON keys are input and result.
     */
    public static final MapCodec<CrushingRecipe> CODEC =
            RecordCodecBuilder.mapCodec(inst -> inst.group(
                    Ingredient.CODEC.fieldOf("input").forGetter(CrushingRecipe::getInput),
                    ItemStack.CODEC.fieldOf("result").forGetter(CrushingRecipe::getResult)
            ).apply(inst, CrushingRecipe::new));

    /**
     * Wire order is input, then result, the same order as the constructor's parameters that
     * composite feeds.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CrushingRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    Ingredient.CONTENTS_STREAM_CODEC, CrushingRecipe::getInput,
                    ItemStack.STREAM_CODEC, CrushingRecipe::getResult,
                    CrushingRecipe::new
            );

    /**
     * Holds no state and returns the static codecs, so all instances behave the same.
     */
    public static class Serializer implements RecipeSerializer<CrushingRecipe> {
        @Override
        public MapCodec<CrushingRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, CrushingRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
