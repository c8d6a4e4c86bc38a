// Stand-in for Minecraft's BlockItem: places its block where the context points.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }
    @Override public String getDescriptionId() { return block.getDescriptionId(); }

    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = block.getStateForPlacement(context);
        if (state == null) return InteractionResult.FAIL;
        // Minecraft uses flags 11, checks placement and shrinks the stack, and this stub does none
        // of these.
        context.getLevel().setBlock(context.getClickedPos(), state, 3);
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
    }
}
