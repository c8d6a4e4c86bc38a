package com.ralvitor.astralfoundations.menu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registration for the machine menu. One menu type serves all three machines; the block entity
 * supplies the slot layout and the screen texture.
 */
public final class ModMenuTypes {
    private ModMenuTypes() {}

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "astralfoundations");

    /**
     * IMenuTypeExtension.create builds the client menu from the buffer the server wrote when it
     * opened the menu (the machine's position).
     */
    public static final DeferredHolder<MenuType<?>, MenuType<AstralMachineMenu>> ASTRAL_MACHINE =
            MENUS.register("astral_machine", () -> IMenuTypeExtension.create(AstralMachineMenu::new));
}
