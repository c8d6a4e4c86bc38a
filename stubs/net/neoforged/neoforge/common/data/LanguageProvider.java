// Stand-in for NeoForge's LanguageProvider; a duplicate key fails.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.data.*;

public abstract class LanguageProvider implements DataProvider {
    private final PackOutput output;
    private final ResourceLocation file;
    /**
     * Keys are written in insertion order here; NeoForge's provider keeps them in a sorted map, so
     * its file is sorted by key.
     */
    private final JsonObject data = new JsonObject();

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        file = ResourceLocation.fromNamespaceAndPath(modid, locale);
    }

    protected abstract void addTranslations();

    public void addItem(Supplier<? extends Item> key, String name) { add(key.get().getDescriptionId(), name); }
    public void addBlock(Supplier<? extends Block> key, String name) { add(key.get().getDescriptionId(), name); }
    public void add(String key, String value) {
        if (data.has(key)) throw new IllegalStateException("Duplicate translation key " + key);
        data.addProperty(key, value);
    }

    @Override public void run() {
        addTranslations();
        DataProvider.saveStable(data, output.json("assets", file, "lang"));
    }
}
