// Stand-in for NeoForge's SlotItemHandler: a menu slot over an item handler slot.
package net.neoforged.neoforge.items;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.itemHandler = itemHandler;
    }

    @Override public boolean mayPlace(ItemStack stack) { return !stack.isEmpty() && itemHandler.isItemValid(getContainerSlot(), stack); }
    @Override public ItemStack getItem() { return itemHandler.getStackInSlot(getContainerSlot()); }
    @Override public void set(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(getContainerSlot(), stack); setChanged(); }
    @Override public int getMaxStackSize() { return itemHandler.getSlotLimit(getContainerSlot()); }
    /**
     * NeoForge's slot also overrides mayPickup, via a simulated one-item extract, and
     * getMaxStackSize(ItemStack); this stub keeps Slot's own versions of both.
     */
    @Override public ItemStack remove(int amount) { return itemHandler.extractItem(getContainerSlot(), amount, false); }
}
