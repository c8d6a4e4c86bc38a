// Stand-in for Minecraft's Feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public abstract class Feature<FC extends FeatureConfiguration> {
    /**
     * The codec is dropped; Minecraft's Feature keeps it for configured features.
     */
    protected Feature(Codec<FC> configCodec) { }

    public abstract boolean place(FeaturePlaceContext<FC> context);
    protected void setBlock(WorldGenLevel level, BlockPos pos, BlockState state) { level.setBlock(pos, state, 3); }
}
