/*
 * Registers the client-only screen factory for the shared astral machine menu type. Opening any
 * such menu builds an AstralMachineScreen from the menu, the player inventory and the title.
 */
package com.ralvitor.astralfoundations.client;

import com.ralvitor.astralfoundations.client.screen.AstralMachineScreen;
import com.ralvitor.astralfoundations.menu.AstralMachineMenu;
import com.ralvitor.astralfoundations.menu.ModMenuTypes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "astralfoundations", value = Dist.CLIENT)
public final class AstralMenuScreens {

    private AstralMenuScreens() {}

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // One factory covers every machine. The texture and the arrow and flame positions come
        // from the block entity behind the menu.
        event.register(ModMenuTypes.ASTRAL_MACHINE.get(),
                (AstralMachineMenu menu, Inventory playerInv, Component title) ->
                        new AstralMachineScreen(menu, playerInv, title));
    }
}
