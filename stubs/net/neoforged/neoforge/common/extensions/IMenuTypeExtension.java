// Stand-in for NeoForge's IMenuTypeExtension: menu types whose client menu reads a buffer.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.neoforged.neoforge.network.*;

public interface IMenuTypeExtension<T> {
    T create(int windowId, Inventory playerInv, RegistryFriendlyByteBuf extraData);

    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) { return new MenuType<>(factory); }
}
