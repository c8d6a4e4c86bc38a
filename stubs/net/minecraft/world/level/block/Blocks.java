// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its worlds use, under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.state.*;

public final class Blocks {
    private Blocks() {}
    public static final Block AIR = register("air", BlockBehaviour.Properties.of().air());
    public static final Block STONE = register("stone", BlockBehaviour.Properties.of().strength(1.5f, 6f).requiresCorrectToolForDrops());
    public static final Block DIRT = register("dirt", BlockBehaviour.Properties.of().strength(0.5f));
    public static final Block GRASS_BLOCK = register("grass_block", BlockBehaviour.Properties.of().strength(0.6f));
    public static final Block GRAVEL = register("gravel", BlockBehaviour.Properties.of().strength(0.6f));
    public static final Block BEDROCK = register("bedrock", BlockBehaviour.Properties.of().strength(-1f, 3600000f));

    /**
     * Every block is a plain Block, so gravel here never falls and grass never spreads, unlike
     * Minecraft.
     */
    private static Block register(String id, BlockBehaviour.Properties properties) {
        return Registry.register(BuiltInRegistries.BLOCK, id, new Block(properties));
    }
}
