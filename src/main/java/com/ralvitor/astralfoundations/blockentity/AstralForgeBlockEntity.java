/*
 * Configures the shared machine engine for alloying with a four-slot inventory, a GUI layout and
 * texture, and a result lookup that feeds both ingredient stacks to the alloying recipe type. The
 * base tick calls currentResult every tick and takes recipeMaxProgress as the cook length. When a
 * cook finishes, it calls shrinkInputs before merging the result into the output slot.
 */
package com.ralvitor.astralfoundations.blockentity;

import com.ralvitor.astralfoundations.ModItems;
import com.ralvitor.astralfoundations.recipe.AlloyingRecipe;
import com.ralvitor.astralfoundations.recipe.AlloyingRecipeInput;
import com.ralvitor.astralfoundations.recipe.ModRecipes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Astral Forge: two ingredient inputs (slots 0 and 1) + an Astral Flux
 * fuel slot (2) -> output (3). The matching {@link AlloyingRecipe} combines
 * both inputs.
 */
public class AstralForgeBlockEntity extends AstralMachineBlockEntity {
    private static final int INPUT_A = 0;
    private static final int INPUT_B = 1;
    private static final int FUEL   = 2;
    private static final int OUTPUT = 3;

    public AstralForgeBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ASTRAL_FORGE.get(), pos, state);
    }

    @Override
    protected ItemStackHandler createInventory() {
        // Nothing may be placed in the output and the fuel slot takes only Astral Flux. Either
        // input takes anything, leaving the recipe lookup to decide what is usable.
        return new ItemStackHandler(4) {
            @Override
            public boolean isItemValid(int slot, ItemStack stack) {
                if (slot == OUTPUT) return false;
                // only astral flux actually burns — keeps the fuel slot clean.
                if (slot == FUEL) return stack.is(ModItems.ASTRAL_FLUX.get());
                return true;
            }

            @Override
            protected void onContentsChanged(int slot) {
                // Marks the block entity dirty on any slot change so the inventory is saved.
                AstralForgeBlockEntity.this.setChanged();
            }
        };
    }

    @Override public int fuelSlot()   { return FUEL; }
    @Override public int outputSlot() { return OUTPUT; }
    @Override public int[] inputSlots() { return new int[] { INPUT_A, INPUT_B }; }

    @Override public int[][] menuSlots() {
        // Each row gives a slot index, then its x and y on the GUI; the two inputs share y 17, so
        // they sit side by side.
        return new int[][] { { INPUT_A, 44, 17 }, { INPUT_B, 68, 17 }, { FUEL, 56, 53 }, { OUTPUT, 116, 35 } };
    }
    @Override public net.minecraft.resources.ResourceLocation guiTexture() {
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("astralfoundations",
                "textures/gui/container/astral_forge.png");
    }
    @Override public int[] arrowPos() { return new int[] { 90, 34 }; }
    @Override public int[] flamePos() { return new int[] { 56, 36 }; }

    @Override
    protected ItemStack currentResult() {
        ItemStack a = inventory.getStackInSlot(INPUT_A);
        ItemStack b = inventory.getStackInSlot(INPUT_B);
        // Both inputs must be filled. An empty slot or a missing level yields EMPTY, which the
        // base tick treats as no work, so progress drains by two per tick.
        if (a.isEmpty() || b.isEmpty() || level == null) return ItemStack.EMPTY;

        AlloyingRecipeInput input = new AlloyingRecipeInput(a, b);
        // The filter drops the assembled result when it cannot merge into the output stack, so a
        // full or mismatched output also stops the machine.
        return level.getRecipeManager()
                .getRecipeFor(ModRecipes.ALLOYING_TYPE.get(), input, level)
                .map(holder -> holder.value().assemble(input, level.registryAccess()))
                .filter(this::canOutput)
                .orElse(ItemStack.EMPTY);
    }

    @Override
    protected int recipeMaxProgress() {
        return 200;
    }

    @Override
    protected void shrinkInputs() {
        // Takes one item from each input, so every alloy costs one of each ingredient.
        inventory.getStackInSlot(INPUT_A).shrink(1);
        inventory.getStackInSlot(INPUT_B).shrink(1);
    }
}
