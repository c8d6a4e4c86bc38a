// Stand-in for Minecraft's Level (server or client side): block states and block entities by position,
// block entity tickers, thunder, recipes, capabilities, and a record of particles and dropped stacks.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.*;

public class Level {
    /** The recipes the loader read from data; every level shares them, as every level of a server does. */
    public static final RecipeManager RECIPES = new RecipeManager();
    public final boolean isClientSide;
    public final RandomSource random;
    public final List<Particle> particles = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private boolean thundering;

    public Level(boolean clientSide, RandomSource random) {
        this.isClientSide = clientSide;
        this.random = random;
    }
    public Level(boolean clientSide) { this(clientSide, RandomSource.create()); }

    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Ignores the flags and runs no neighbour updates, unlike Minecraft, where the flags choose
     * block updates and client sync.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        states.put(pos, state);
        old.onRemove(this, pos, state, false);
        BlockEntity existing = blockEntities.get(pos);
        if (existing != null) existing.setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity created = block.newBlockEntity(pos, state);
            created.setLevel(this);
            blockEntities.put(pos, created);
        }
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void removeBlockEntity(BlockPos pos) {
        blockEntities.remove(pos);
    }

    /** One game tick of every block entity through its block's ticker. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockState state = getBlockState(be.getBlockPos());
            if (!(state.getBlock() instanceof EntityBlock block)) continue;
            BlockEntityTicker ticker = block.getTicker(this, state, (BlockEntityType) be.getType());
            if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
        }
    }

    public boolean isThundering() { return thundering; }
    public void setThundering(boolean thundering) { this.thundering = thundering; }
    public RecipeManager getRecipeManager() { return RECIPES; }
    public HolderLookup.Provider registryAccess() { return HolderLookup.Provider.INSTANCE; }
    /**
     * Does nothing here; Minecraft's server sends the change to clients.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }
    public void dropItem(BlockPos pos, ItemStack stack) { drops.add(stack); }

    /**
     * Records particles on either side, while Minecraft's server-side call shows nothing.
     */
    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(options, x, y, z, dx, dy, dz));
    }

    /**
     * Gives null where no block entity stands, while NeoForge also asks providers registered for
     * plain blocks.
     */
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        BlockEntity be = getBlockEntity(pos);
        return be == null ? null : capability.getCapability(be, context);
    }

    public record Particle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) { }
}
