package com.ralvitor.astralfoundations;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.registries.DeferredItem;

/** Loads the mod once through the stand-in loader, as the start command does, and builds test worlds. */
final class TestMod {
    private TestMod() {}

    static ModContainer load() {
        try {
            return StandInLoader.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Level level() {
        load();
        return new Level(false, RandomSource.create(7));
    }

    /** Places a block item as a player facing yRot would, and returns the player. */
    static ServerPlayer place(Level level, BlockPos pos, DeferredItem<BlockItem> item, float yRot) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 2.5);
        player.setYRot(yRot);
        item.get().place(new BlockPlaceContext(level, player, pos));
        return player;
    }
}
