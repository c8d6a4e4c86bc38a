package com.ralvitor.astralfoundations.menu;

import com.ralvitor.astralfoundations.blockentity.AstralMachineBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Menu shared by the three astral machines. Menu slots 0..n-1 are the machine's, in the order of
 * {@link AstralMachineBlockEntity#menuSlots()}; the player's 27 main slots and 9 hotbar slots
 * follow.
 */
public class AstralMachineMenu extends AbstractContainerMenu {
    private final AstralMachineBlockEntity blockEntity;
    /** Index order 0 progress, 1 maxProgress, 2 litTime, 3 litDuration, as the block entity keeps it. */
    private final ContainerData data;
    /** Number of machine slots; the player's slots start at this menu index. */
    private final int machineSlots;
    /** Menu index of the fuel slot. */
    private final int fuelIndex;

    /**
     * Client side. The server wrote the machine's position into the buffer when it opened the
     * menu; the data starts at zero and the server's values are synced into it.
     */
    public AstralMachineMenu(int id, Inventory playerInventory, RegistryFriendlyByteBuf buf) {
        this(id, playerInventory, machineAt(playerInventory, buf.readBlockPos()), new SimpleContainerData(4));
    }

    /** Server side, from the block entity's createMenu. */
    public AstralMachineMenu(int id, Inventory playerInventory, AstralMachineBlockEntity be, ContainerData data) {
        super(ModMenuTypes.ASTRAL_MACHINE.get(), id);
        this.blockEntity = be;
        this.data = data;

        // Rows of {slot, x, y} over the machine's own inventory.
        int fuel = -1;
        for (int[] row : be.menuSlots()) {
            if (row[0] == be.fuelSlot()) fuel = slots.size();
            addSlot(new SlotItemHandler(be.getInventory(), row[0], row[1], row[2]));
        }
        this.machineSlots = slots.size();
        this.fuelIndex = fuel;

        // Player main inventory: inventory slots 9..35, three rows of nine.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(playerInventory, 9 + row * 9 + col, 8 + col * 18, 84 + row * 18));
            }
        }
        // Hotbar: inventory slots 0..8.
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }

        addDataSlots(data);
    }

    private static AstralMachineBlockEntity machineAt(Inventory playerInventory, BlockPos pos) {
        if (playerInventory.player.level().getBlockEntity(pos) instanceof AstralMachineBlockEntity be) {
            return be;
        }
        throw new IllegalStateException("No astral machine at " + pos);
    }

    public AstralMachineBlockEntity getBlockEntity() {
        return blockEntity;
    }

    public int getProgress() {
        return data.get(0);
    }

    public int getMaxProgress() {
        return data.get(1);
    }

    public int getLitTime() {
        return data.get(2);
    }

    public int getLitDuration() {
        return data.get(3);
    }

    /**
     * Shift-click. Machine slots empty into the player's inventory, hotbar end first; player
     * stacks go into the machine. Returns EMPTY when nothing moved, else a copy of the stack as it
     * was, as vanilla menus do.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        // moveItemStackTo shrinks the slot's own stack as items leave it.
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();

        boolean moved = false;
        if (index < machineSlots) {
            moved = moveItemStackTo(stack, machineSlots, slots.size(), true);
        } else if (fuelIndex >= 0 && slots.get(fuelIndex).mayPlace(stack)) {
            // Astral Flux goes to the fuel slot only, as a furnace sends fuel to its fuel slot.
            moved = moveItemStackTo(stack, fuelIndex, fuelIndex + 1, false);
        } else {
            for (int i = 0; i < machineSlots && !stack.isEmpty(); i++) {
                // One slot at a time, so a slot that refuses the item (the output takes nothing)
                // is skipped even when it already holds the same item.
                if (i != fuelIndex && slots.get(i).mayPlace(stack)) {
                    moved |= moveItemStackTo(stack, i, i + 1, false);
                }
            }
        }
        if (!moved) return ItemStack.EMPTY;

        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // The machine must still be in place and the player within 8 blocks.
        return Container.stillValidBlockEntity(blockEntity, player);
    }
}
