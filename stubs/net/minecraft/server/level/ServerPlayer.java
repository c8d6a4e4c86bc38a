// Stand-in for Minecraft's ServerPlayer: opening a menu builds it from the provider on the server.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(Level level) { super(level); }

    /** NeoForge's form: the block pos is what the client menu reads from its buffer. */
    public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.createMenu(containerCounter, getInventory(), this);
        return containerMenu == null ? OptionalInt.empty() : OptionalInt.of(containerCounter);
    }
}
