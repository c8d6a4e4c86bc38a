// Stand-in for NeoForge's BlockCapability: providers registered per block entity type.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;

public final class BlockCapability<T, C> {
    private final ResourceLocation name;
    private final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();

    private BlockCapability(ResourceLocation name) { this.name = name; }

    /**
     * Ignores both classes and builds a new object per call; NeoForge returns one instance per
     * name.
     */
    public static <T, C> BlockCapability<T, C> create(ResourceLocation name, Class<T> type, Class<C> context) { return new BlockCapability<>(name); }
    public ResourceLocation name() { return name; }

    @SuppressWarnings("unchecked")
    void register(BlockEntityType<?> type, ICapabilityProvider<?, C, T> provider) { providers.put(type, (ICapabilityProvider<BlockEntity, C, T>) provider); }

    public T getCapability(BlockEntity be, C context) {
        ICapabilityProvider<BlockEntity, C, T> provider = providers.get(be.getType());
        return provider == null ? null : provider.getCapability(be, context);
    }
}
