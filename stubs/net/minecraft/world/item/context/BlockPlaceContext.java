// Stand-in for Minecraft's BlockPlaceContext: where a player places a block, and which way they face.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final BlockPos pos;

    public BlockPlaceContext(Level level, Player player, BlockPos pos) {
        this.level = level;
        this.player = player;
        this.pos = pos;
    }

    public Level getLevel() { return level; }
    public BlockPos getClickedPos() { return pos; }
    public Direction getHorizontalDirection() { return player.getDirection(); }
}
