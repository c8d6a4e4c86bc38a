package com.ralvitor.astralfoundations.blockentity;

import com.ralvitor.astralfoundations.ModItems;
import com.ralvitor.astralfoundations.block.AstralMachineBlock;
import com.ralvitor.astralfoundations.menu.AstralMachineMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Shared machine engine for the astral machines (Pulverizer, Smeltery, Forge).
 * Each concrete subclass differs only in its input recipe type (via
 * {@link #currentResult()}) and its slot layout (via the abstract configs).
 *
 * Works like vanilla FurnaceBlockEntity: a fuel {@code litTime} that burns
 * Astral Flux one piece at a time, a {@code progress} cook arc, and a synced
 * {@link ContainerData} the GUI reads.
 */
public abstract class AstralMachineBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity
        implements MenuProvider {

    /** 200 ticks = 10 s. */
    public static final int FUEL_BURN_TICKS = 200;

    /**
     * Order matters: inventory must exist before automation wraps it. createInventory and
     * outputSlot run before any subclass constructor body, so they may use only constants.
     */
    protected final ItemStackHandler inventory = createInventory();
    private final MachineWrapHandler automation =
            new MachineWrapHandler(inventory, outputSlot());

    /** Remaining fuel ticks for the flame. */
    protected int litTime;
    /** Total ticks this piece of fuel will last (for the flame gauge). */
    protected int litDuration;
    /** Current cook progress toward {@link #maxProgress}. */
    protected int progress;
    protected int maxProgress = 200;

    /** Synced to clients for the GUI. Slot order is fixed across subclasses. */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int get(int i) {
            // Index order 0 progress, 1 maxProgress, 2 litTime, 3 litDuration; the menu receives
            // this object, so keep get and set in step.
            return switch (i) {
                case 0 -> progress;
                case 1 -> maxProgress;
                case 2 -> litTime;
                case 3 -> litDuration;
                default -> 0;
            };
        }

        @Override
        public void set(int i, int v) {
            switch (i) {
                case 0 -> progress = v;
                case 1 -> maxProgress = v;
                case 2 -> litTime = v;
                case 3 -> litDuration = v;
                default -> { }
            }
        }

        @Override
        public int getCount() {
            // Must match the number of indices handled above.
            return 4;
        }
    };

    protected AstralMachineBlockEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> type,
                                       BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    // ---- per-subclass configuration ----

    /** Build this machine's slot layout (inputs + fuel + one output). */
    protected abstract ItemStackHandler createInventory();

    /** Slot index the Astral Flux fuel goes into. */
    public abstract int fuelSlot();

    /** Slot index completed items accumulate in. */
    public abstract int outputSlot();

    /** Slot indices that hold the recipe inputs. */
    public abstract int[] inputSlots();

    /** GUI slot table for {@link AstralMachineMenu}: rows of {slot, x, y}. */
    public abstract int[][] menuSlots();

    /** Screen texture for this machine. */
    public abstract net.minecraft.resources.ResourceLocation guiTexture();

    /** Arrow + fire widget positions on the texture. */
    public abstract int[] arrowPos();
    public abstract int[] flamePos();

    /**
     * The current recipe result for this machine's inputs, or
     * {@link net.minecraft.world.item.ItemStack#EMPTY} when nothing craftable.
     */
    protected abstract net.minecraft.world.item.ItemStack currentResult();

    /** Ticks one craft takes (subclass-specific speed). */
    protected abstract int recipeMaxProgress();

    /** Consume one item from the input slot(s) on completion. */
    protected abstract void shrinkInputs();

    // ---- shared machine logic ----

    public IItemHandler getItemHandler() {
        return automation;
    }

    public ItemStackHandler getInventory() {
        return inventory;
    }

    public ContainerData getContainerData() {
        return data;
    }

    private boolean isLit() {
        return litTime > 0;
    }

    /** How long a piece of fuel keeps the machine lit (0 = not fuel). */
    private int getBurnDuration(ItemStack fuel) {
        return fuel.is(ModItems.ASTRAL_FLUX.get()) ? FUEL_BURN_TICKS : 0;
    }

    /** Whether {@code result} can merge into whatever is in the output slot. */
    protected boolean canOutput(ItemStack result) {
        ItemStack out = inventory.getStackInSlot(outputSlot());
        if (out.isEmpty()) return true;
        // A different item or different components never merge.
        if (!ItemStack.isSameItemSameComponents(out, result)) return false;
        // E.g. 60 in the slot plus a result of 4 fits a 64 stack; a result of 5 does not.
        return out.getCount() + result.getCount() <= out.getMaxStackSize();
    }

    /** Called from the block entity ticker. {@code level} is the machine's world. */
    public void tick() {
        // Server only; clients see results through the block update and the synced data.
        if (level == null || level.isClientSide) return;

        boolean wasLit = isLit();
        boolean changed = false;

        // Tick the flame down.
        if (isLit()) {
            // The flame burns down every tick, even without work, and before relighting, so a new
            // piece lights on the same tick the old one hits zero.
            litTime--;
        }

        ItemStack result = currentResult();
        boolean hasWork = !result.isEmpty();

        if (hasWork) {
            maxProgress = recipeMaxProgress();
        }

        // Light from the fuel slot if there is a job and no flame yet.
        if (hasWork && !isLit()) {
            // Fuel is only taken when there is a job, one piece per light.
            ItemStack fuel = inventory.getStackInSlot(fuelSlot());
            int burn = getBurnDuration(fuel);
            if (burn > 0) {
                litDuration = burn;
                litTime = burn;
                fuel.shrink(1);
                changed = true;
            }
        }

        // Progress needs both a job and a flame.
        if (hasWork && isLit()) {
            progress++;
            if (progress >= maxProgress) {
                craft(result);
                // Overshoot is dropped; the next craft starts from zero.
                progress = 0;
            }
            changed = true;
        } else {
            // Without work or flame, progress falls 2 per tick, e.g. 100 drains to 0 in 50 ticks.
            if (progress > 0) {
                // drift back rather than reset instantly
                progress = Math.max(0, progress - 2);
                changed = true;
            }
        }

        // The LIT state changes only on a lit/unlit transition, not every tick. Flag 3 notifies
        // neighbours and clients.
        if (wasLit != isLit()) {
            changed = true;
            // flip the LIT blockstate so the texture lights up (server-side).
            level.setBlock(worldPosition,
                    getBlockState().setValue(AstralMachineBlock.LIT, isLit()), 3);
        }

        if (changed) {
            setChanged();
            // Flag 2 sends the change to clients.
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 2);
        }
    }

    /**
     * result already passed canOutput this tick, so growing the output stays within its stack
     * size.
     */
    private void craft(ItemStack result) {
        shrinkInputs();
        ItemStack out = inventory.getStackInSlot(outputSlot());
        if (out.isEmpty()) {
            // Copied so the output slot does not share the result stack.
            inventory.setStackInSlot(outputSlot(), result.copy());
        } else {
            // Growing the stack directly skips onContentsChanged; the tick's own setChanged covers
            // saving.
            out.grow(result.getCount());
        }
    }

    // ---- persistence ----

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Keys must match loadAdditional; renaming one loses that value in existing saves.
        tag.put("inv", inventory.serializeNBT(registries));
        tag.putInt("litTime", litTime);
        tag.putInt("litDuration", litDuration);
        tag.putInt("progress", progress);
        tag.putInt("maxProgress", maxProgress);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        inventory.deserializeNBT(registries, tag.getCompound("inv"));
        litTime = tag.getInt("litTime");
        litDuration = tag.getInt("litDuration");
        progress = tag.getInt("progress");
        // A missing key reads as 0.
        maxProgress = tag.getInt("maxProgress");
    }

    /**
     * Copies the stacks into a SimpleContainer because Containers.dropContents takes a Container.
     */
    public void dropContents() {
        if (level == null) return;
        net.minecraft.world.SimpleContainer container =
                new net.minecraft.world.SimpleContainer(inventory.getSlots());
        for (int i = 0; i < inventory.getSlots(); i++) {
            container.setItem(i, inventory.getStackInSlot(i));
        }
        net.minecraft.world.Containers.dropContents(level, worldPosition, container);
    }

    @Override
    public net.minecraft.world.inventory.AbstractContainerMenu createMenu(
            int id, net.minecraft.world.entity.player.Inventory playerInventory,
            net.minecraft.world.entity.player.Player player) {
        return new AstralMachineMenu(id, playerInventory, this, data);
    }

    @Override
    public net.minecraft.network.chat.Component getDisplayName() {
        // The screen title is the block's own name.
        return getBlockState().getBlock().getName();
    }
}
