// Stand-in for Minecraft's Containers: drops a container's stacks into the level.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public final class Containers {
    private Containers() {}
    public static void dropContents(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++)
            if (!container.getItem(i).isEmpty()) level.dropItem(pos, container.getItem(i).copy());
    }
}
