// Stand-in for Minecraft's WorldGenRegion: block states in a column range that features may write to.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class WorldGenRegion implements WorldGenLevel {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final int minX;
    private final int minZ;
    private final int maxX;
    private final int maxZ;

    public WorldGenRegion(int minX, int minZ, int maxX, int maxZ) {
        this.minX = minX;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxZ = maxZ;
    }

    @Override public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Throws on an out-of-range write, where the game's region returns false.
        if (!ensureCanWrite(pos)) throw new IllegalStateException("Write outside the region at " + pos);
        states.put(pos.immutable(), state);
        return true;
    }
    @Override public boolean ensureCanWrite(BlockPos pos) {
        return pos.getX() >= minX && pos.getX() <= maxX && pos.getZ() >= minZ && pos.getZ() <= maxZ;
    }
}
