// Stand-in for NeoForge's BlockTagsProvider: writes data/<ns>/tags/block/<path>.json with the added block ids.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, JsonArray> tags = new LinkedHashMap<>();

    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected Appender tag(TagKey<Block> tag) { return new Appender(tags.computeIfAbsent(tag, t -> new JsonArray())); }

    @Override public void run() {
        addTags(lookupProvider.join());
        tags.forEach((tag, values) -> DataProvider.saveStable(DataProvider.json("{values:" + values + "}"), output.json("data", tag.location(), "tags/block")));
    }

    @Override public String getName() { return "Block Tags"; }

    public record Appender(JsonArray values) {
        public Appender add(Block block) {
            values.add(BuiltInRegistries.BLOCK.getKey(block).toString());
            return this;
        }
    }
}
