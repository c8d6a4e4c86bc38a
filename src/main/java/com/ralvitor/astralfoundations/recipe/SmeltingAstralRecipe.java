/*
 * Single-input recipe of the smelting_astral type: an ingredient test decides whether an item
 * matches, and a match yields a copy of the stored result stack plus a cook time for whatever runs
 * the recipe. The same three fields are read from data files through CODEC and sent over the
 * network through STREAM_CODEC. The nested Serializer exposes both codecs to the registry, while
 * getSerializer and getType hand back the holders registered in ModRecipes.
 */
package com.ralvitor.astralfoundations.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

public class SmeltingAstralRecipe implements Recipe<SingleRecipeInput> {

    private final Ingredient input;
    private final ItemStack result;
    private final int cookTime;

    public SmeltingAstralRecipe(Ingredient input, ItemStack result, int cookTime) {
        this.input = input;
        this.result = result;
        this.cookTime = cookTime;
    }

    public Ingredient getInput() { return input; }
    public ItemStack getResult() { return result; }
    public int getCookTime() { return cookTime; }

    @Override
    public boolean matches(SingleRecipeInput in, Level level) {
        // Only the single input slot is tested; the level is not consulted.
        return input.test(in.item());
    }

    @Override
    public ItemStack assemble(SingleRecipeInput in, HolderLookup.Provider registries) {
        // Returns a fresh copy so changes to the crafted stack leave the recipe's stored result
        // untouched.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Grid size is irrelevant to a one-slot recipe, so every size is accepted.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.SMELTING_ASTRAL_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.SMELTING_ASTRAL_TYPE.get();
    }

    /**
     * In data files, input and result are required, while cooktime may be omitted and then
     * defaults to 100.
     */
    public static final MapCodec<SmeltingAstralRecipe> CODEC =
            RecordCodecBuilder.mapCodec(inst -> inst.group(
                    Ingredient.CODEC.fieldOf("input").forGetter(SmeltingAstralRecipe::getInput),
                    ItemStack.CODEC.fieldOf("result").forGetter(SmeltingAstralRecipe::getResult),
                    Codec.INT.optionalFieldOf("cooktime", 100).forGetter(SmeltingAstralRecipe::getCookTime)
            ).apply(inst, SmeltingAstralRecipe::new));

    /**
     * Unlike the map codec, the network form always writes the cook time; the getter pairs are
     * encoded in this order and passed positionally to the constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SmeltingAstralRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    Ingredient.CONTENTS_STREAM_CODEC, SmeltingAstralRecipe::getInput,
                    ItemStack.STREAM_CODEC, SmeltingAstralRecipe::getResult,
                    ByteBufCodecs.INT, SmeltingAstralRecipe::getCookTime,
                    SmeltingAstralRecipe::new
            );

    public static class Serializer implements RecipeSerializer<SmeltingAstralRecipe> {
        @Override
        public MapCodec<SmeltingAstralRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, SmeltingAstralRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
