// Stand-in for Minecraft's LootTableProvider.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.data.*;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    /**
     * Required tables are ignored here; the game's provider fails when any is missing and
     * validates every table.
     */
    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders,
                             CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override public void run() {
        for (SubProviderEntry entry : subProviders)
            entry.provider().apply(registries.join()).generate((key, table) ->
                    DataProvider.saveStable(table.setParamSet(entry.paramSet()).toJson(), output.json("data", key.location(), "loot_table")));
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, ? extends LootTableSubProvider> provider, LootContextParamSet paramSet) { }
}
