// Stand-in for NeoForge's BlockTagsProvider.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import java.util.*;
import net.minecraft.data.*;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, JsonArray> tags = new LinkedHashMap<>();

    /**
     * modId and existingFileHelper are ignored in this stub; NeoForge's provider keeps them and
     * uses the helper to check tag references.
     */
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

    public record Appender(JsonArray values) {
        public Appender add(Block block) {
            values.add(BuiltInRegistries.BLOCK.getKey(block).toString());
            return this;
        }
    }
}
