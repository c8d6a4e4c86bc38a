// Stand-in for NeoForge's GlobalLootModifierProvider: modifiers via their codecs, and the global list.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.neoforge.registries.*;
import net.minecraft.data.*;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final JsonArray entries = new JsonArray();

    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    @SuppressWarnings("unchecked")
    public <T extends IGlobalLootModifier> void add(String modifier, T instance, ICondition... conditions) {
        // Any condition throws here; NeoForge's provider writes the conditions into the modifier's
        // file.
        if (conditions.length > 0) throw new UnsupportedOperationException("load conditions on " + modifier);
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, modifier);
        MapCodec<T> codec = (MapCodec<T>) instance.codec();
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(codec)));
        codec.encode(instance, json);
        DataProvider.saveStable(json, output.json("data", id, "loot_modifiers"));
        entries.add(id.toString());
    }

    @Override public void run() {
        start();
        // Always false here; NeoForge lets a subclass set replace through replacing().
        JsonObject global = DataProvider.json("{replace:false}");
        global.add("entries", entries);
        DataProvider.saveStable(global, output.json("data", ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers"), "loot_modifiers"));
    }
}
