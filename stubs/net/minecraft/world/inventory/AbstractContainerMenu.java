// Stand-in for Minecraft's AbstractContainerMenu: slots, kept data slots and the shift-click merge.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> menuType;
    private final List<ContainerData> data = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }
    public Slot getSlot(int index) { return slots.get(index); }
    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }
    /** Server and client share one process here, so the menu keeps the data object it was given. */
    protected void addDataSlots(ContainerData containerData) { data.add(containerData); }

    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    /** Merges into same-item stacks of slots start..end-1, then puts the rest in the first empty slot that takes it. */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = stack.isStackable() ? 0 : 1; pass < 2; pass++) {
            for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
                Slot slot = slots.get(reverse ? end - 1 - k : start + k);
                ItemStack there = slot.getItem();
                if (pass == 0) {
                    if (there.isEmpty() || !ItemStack.isSameItemSameComponents(stack, there)) continue;
                    int add = Math.min(slot.getMaxStackSize(there) - there.getCount(), stack.getCount());
                    if (add <= 0) continue;
                    there.grow(add);
                    stack.shrink(add);
                    slot.setChanged();
                    moved = true;
                } else if (there.isEmpty() && slot.mayPlace(stack)) {
                    slot.set(stack.split(slot.getMaxStackSize(stack)));
                    return true;
                }
            }
        }
        return moved;
    }
}
