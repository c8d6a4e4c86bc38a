// Stand-in for Minecraft's BlockLootSubProvider; a known block without a table fails.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.resources.*;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> explosionResistant;
    private final Map<Block, LootTable.Builder> map = new HashMap<>();

    /**
     * Feature flags and registries are ignored in this stub.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void generate();

    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }

    @Override public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/");
            // Every known block needs a table here; the game's version skips blocks with no loot
            // table or a disabled feature.
            if (!map.containsKey(block)) throw new IllegalStateException("Missing loottable " + id);
            output.accept(new ResourceKey<>(ResourceLocation.withDefaultNamespace("loot_table"), id), map.get(block));
        }
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) { add(block, factory.apply(block)); }
    protected void add(Block block, LootTable.Builder table) { map.put(block, table); }

    public void dropSelf(Block block) {
        add(block, table(block, "", explosionResistant.contains(block.asItem()) ? "" : ",conditions:[{condition:'minecraft:survives_explosion'}]"));
    }

    protected LootTable.Builder createOreDrop(Block block, Item item) {
        return table(item, ",functions:[{function:'minecraft:apply_bonus',enchantment:'minecraft:fortune',formula:'minecraft:ore_drops'},"
                + "{function:'minecraft:explosion_decay'}]", "");
    }

    private static LootTable.Builder table(ItemLike item, String entryExtra, String poolExtra) {
        return LootTable.lootTable().withPool(DataProvider.json("{rolls:1.0,bonus_rolls:0.0,entries:[{type:'minecraft:item',name:'"
                + BuiltInRegistries.ITEM.getKey(item.asItem()) + "'" + entryExtra + "}]" + poolExtra + "}"));
    }
}
