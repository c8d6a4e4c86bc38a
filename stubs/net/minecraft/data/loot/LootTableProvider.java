// Stand-in for Minecraft's LootTableProvider: runs the sub-providers and writes data/<ns>/loot_table/<path>.json.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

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

    @Override public String getName() { return "Loot Tables"; }

    public record SubProviderEntry(Function<HolderLookup.Provider, ? extends LootTableSubProvider> provider, LootContextParamSet paramSet) { }
}
