package com.ralvitor.astralfoundations.blockentity;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * The item handler automation sees. Insertion goes through the inventory, whose own slot rules
 * keep the output closed and the fuel slot to Astral Flux; extraction only reaches the output
 * slot, so hoppers can't pull inputs or fuel back out.
 */
public record MachineWrapHandler(IItemHandler inventory, int outputSlot) implements IItemHandler {

    @Override public int getSlots() { return inventory.getSlots(); }

    @Override public ItemStack getStackInSlot(int slot) { return inventory.getStackInSlot(slot); }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return inventory.insertItem(slot, stack, simulate);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return slot == outputSlot ? inventory.extractItem(slot, amount, simulate) : ItemStack.EMPTY;
    }

    @Override public int getSlotLimit(int slot) { return inventory.getSlotLimit(slot); }

    @Override public boolean isItemValid(int slot, ItemStack stack) { return inventory.isItemValid(slot, stack); }
}
