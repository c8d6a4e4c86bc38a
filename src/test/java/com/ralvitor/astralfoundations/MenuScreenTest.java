/*
 * Opens machine menus by placing the block and using it as a server player. It then checks the
 * forge menu's slot layout, shift-click routing, synced data and client-side factory, and the
 * pulverizer screen's drawing. The screen test writes the container data directly and renders into
 * a GuiGraphics that records each blit, so the drawn rectangles can be compared exactly.
 */
package com.ralvitor.astralfoundations;

import static org.junit.jupiter.api.Assertions.*;

import com.ralvitor.astralfoundations.blockentity.AstralMachineBlockEntity;
import com.ralvitor.astralfoundations.menu.AstralMachineMenu;
import com.ralvitor.astralfoundations.menu.ModMenuTypes;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredItem;
import net.minecraft.world.item.BlockItem;
import org.junit.jupiter.api.Test;

/** The machine menu opened by using the block, and its screen. */
class MenuScreenTest {
    private static final BlockPos POS = new BlockPos(3, 64, 3);

    private static AstralMachineMenu open(Level level, DeferredItem<BlockItem> block) {
        ServerPlayer player = TestMod.place(level, POS, block, 180);
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(Vec3.ZERO, Direction.UP, POS, false));
        return (AstralMachineMenu) player.containerMenu;
    }

    @Test
    void forgeMenuHoldsItsSlotsAndThePlayersAndMovesStacksOnShiftClick() {
        Level level = TestMod.level();
        AstralMachineMenu menu = open(level, ModBlocks.ASTRAL_FORGE_ITEM);
        // Forty slots: the forge's 4 machine slots at indices 0 to 3, the 27 inventory slots at 4
        // to 30, then the 9 hotbar slots at 31 to 39.
        assertEquals(40, menu.slots.size());
        int[][] layout = { {0, 44, 17}, {1, 68, 17}, {2, 56, 53}, {3, 116, 35}, {4, 8, 84}, {30, 152, 120}, {31, 8, 142}, {39, 152, 142} };
        for (int[] row : layout) {
            Slot slot = menu.getSlot(row[0]);
            assertArrayEquals(new int[] {row[1], row[2]}, new int[] {slot.x, slot.y}, "slot " + row[0]);
        }
        AstralMachineBlockEntity be = menu.getBlockEntity();
        menu.getSlot(31).set(new ItemStack(ModItems.ASTRAL_FLUX.get(), 5));
        menu.getSlot(32).set(new ItemStack(Items.DIRT, 3));
        // Shift-clicking from the player side sends flux to fuel slot 2 and other items, such as
        // the dirt, to the first input, slot 0.
        menu.quickMoveStack(null, 31);
        menu.quickMoveStack(null, 32);
        assertEquals(5, be.getInventory().getStackInSlot(2).getCount());
        assertEquals(3, be.getInventory().getStackInSlot(0).getCount());
        assertTrue(menu.getSlot(31).getItem().isEmpty());
        // An empty source slot yields EMPTY and moves nothing.
        assertEquals(ItemStack.EMPTY, menu.quickMoveStack(null, 33));
        menu.quickMoveStack(null, 2);
        assertEquals(5, menu.getSlot(39).getItem().getCount(), "machine stacks go back hotbar end first");

        be.getInventory().setStackInSlot(0, new ItemStack(ModItems.METEORIC_INGOT.get()));
        be.getInventory().setStackInSlot(1, new ItemStack(Items.DIAMOND));
        be.getInventory().setStackInSlot(2, new ItemStack(ModItems.ASTRAL_FLUX.get()));
        for (int i = 0; i < 50; i++) level.tick();
        // After 50 ticks on the starfall recipe, the menu reports progress 50 of 200 and lit time
        // 151 of a 200-tick burn, read through the block entity's container data.
        assertArrayEquals(new int[] {50, 200, 151, 200}, new int[] {menu.getProgress(), menu.getMaxProgress(), menu.getLitTime(), menu.getLitDuration()});

        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        buf.writeBlockPos(POS);
        // The player's Inventory is taken from a hotbar slot's container.
        Inventory inventory = (Inventory) menu.getSlot(31).container;
        // The client-side factory reads only a block position from the buffer and must find the
        // same block entity there.
        assertSame(be, ModMenuTypes.ASTRAL_MACHINE.get().create(2, inventory, buf).getBlockEntity());
    }

    @Test
    void screenDrawsFlameByFuelLeftAndArrowByProgressFromTheMachinesTexture() {
        AstralMachineMenu menu = open(TestMod.level(), ModBlocks.ASTRAL_PULVERIZER_ITEM);
        // Progress 50 of 200 and lit time 100 of 200.
        int[] data = {50, 200, 100, 200};
        for (int i = 0; i < 4; i++) menu.getBlockEntity().getContainerData().set(i, data[i]);
        Screen screen = (Screen) MenuScreens.getConstructor(ModMenuTypes.ASTRAL_MACHINE.get())
                .create(menu, (Inventory) menu.getSlot(3).container, Component.literal("Astral Pulverizer"));
        // At 376×266 the 176×166 background is centered at (100, 50), and the other blits are
        // placed relative to that corner.
        screen.init(Minecraft.getInstance(), 376, 266);
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0f);
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("astralfoundations", "textures/gui/container/astral_pulverizer.png");
        // Expected blits in order: first the background, then the flame, 14 wide and 7 rows tall
        // for half the fuel left. Last is the arrow, 6 wide by 17 tall, for progress 50 of 200.
        assertEquals(List.of(new Blit(texture, 100, 50, 0, 0, 176, 166), new Blit(texture, 156, 93, 176, 25, 14, 7),
                new Blit(texture, 179, 84, 176, 0, 6, 17)), graphics.blits);
    }
}
