// Stand-in for Minecraft's WorldGenLevel: what a feature may read and write.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public interface WorldGenLevel {
    BlockState getBlockState(BlockPos pos);
    boolean setBlock(BlockPos pos, BlockState state, int flags);
    boolean ensureCanWrite(BlockPos pos);
}
