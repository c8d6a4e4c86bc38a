/*
 * Configures the shared machine engine for crushing with three slots (input, fuel, output), a GUI
 * layout and texture, and a result lookup that wraps the single input stack for the crushing
 * recipe type. Each completed 200-tick cook removes one input item through shrinkInputs.
 */
package com.ralvitor.astralfoundations.blockentity;

import com.ralvitor.astralfoundations.ModItems;
import com.ralvitor.astralfoundations.recipe.ModRecipes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Astral Pulverizer: input (slot 0) above fuel (slot 1), output (slot 2)
 * to the right. GUI uses {@code astral_pulverizer.png}.
 */
public class AstralPulverizerBlockEntity extends AstralMachineBlockEntity {
    private static final int INPUT  = 0;
    private static final int FUEL   = 1;
    private static final int OUTPUT = 2;

    public AstralPulverizerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ASTRAL_PULVERIZER.get(), pos, state);
    }

    @Override
    protected ItemStackHandler createInventory() {
        // The output refuses inserted items and the fuel slot accepts only Astral Flux. The input
        // accepts any stack and relies on the recipe lookup.
        return new ItemStackHandler(3) {
            @Override
            public boolean isItemValid(int slot, ItemStack stack) {
                if (slot == OUTPUT) return false;
                if (slot == FUEL) return stack.is(ModItems.ASTRAL_FLUX.get());
                return true;
            }

            @Override
            protected void onContentsChanged(int slot) {
                AstralPulverizerBlockEntity.this.setChanged();
            }
        };
    }

    @Override public int fuelSlot()   { return FUEL; }
    @Override public int outputSlot() { return OUTPUT; }
    @Override public int[] inputSlots() { return new int[] { INPUT }; }

    @Override public int[][] menuSlots() {
        // Each row gives a slot index, then x and y; input and fuel share x 56, so the input sits
        // directly above the fuel.
        return new int[][] { { INPUT, 56, 17 }, { FUEL, 56, 53 }, { OUTPUT, 116, 35 } };
    }
    @Override public net.minecraft.resources.ResourceLocation guiTexture() {
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("astralfoundations",
                "textures/gui/container/astral_pulverizer.png");
    }
    @Override public int[] arrowPos() { return new int[] { 79, 34 }; }
    @Override public int[] flamePos() { return new int[] { 56, 36 }; }

    @Override
    protected ItemStack currentResult() {
        ItemStack in = inventory.getStackInSlot(INPUT);
        // No input or no level means EMPTY, so the machine has no work this tick.
        if (in.isEmpty() || level == null) return ItemStack.EMPTY;

        SingleRecipeInput input = new SingleRecipeInput(in);
        // Looks up the matching crushing recipe and assembles its output, then discards it unless
        // canOutput confirms it fits the current output stack.
        return level.getRecipeManager()
                .getRecipeFor(ModRecipes.CRUSHING_TYPE.get(), input, level)
                .map(holder -> holder.value().assemble(input, level.registryAccess()))
                .filter(this::canOutput)
                .orElse(ItemStack.EMPTY);
    }

    @Override
    protected int recipeMaxProgress() {
        return 200; // 10 s
    }

    @Override
    protected void shrinkInputs() {
        // Shrinks the handler's own stack in place, the same one the recipe was just matched
        // against.
        inventory.getStackInSlot(INPUT).shrink(1);
    }
}
