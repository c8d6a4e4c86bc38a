// Stand-in for Minecraft's MenuType: builds the client menu from the buffer the server wrote.
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.common.extensions.*;
import net.neoforged.neoforge.network.*;

public class MenuType<T extends AbstractContainerMenu> implements IMenuTypeExtension<T> {
    private final IContainerFactory<T> factory;

    public MenuType(IContainerFactory<T> factory) { this.factory = factory; }

    @Override public T create(int id, Inventory inv, RegistryFriendlyByteBuf buf) { return factory.create(id, inv, buf); }
}
