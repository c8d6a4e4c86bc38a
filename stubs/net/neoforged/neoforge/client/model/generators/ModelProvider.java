// Stand-in for NeoForge's ModelProvider: the models of one folder.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid, folder;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }

    public ModelBuilder getBuilder(String name) {
        ResourceLocation loc = name.contains(":") ? ResourceLocation.parse(name) : modLoc(name);
        ResourceLocation out = loc.getPath().contains("/") ? loc : loc.withPrefix(folder + "/");
        existingFileHelper.trackGenerated(out, "models");
        return generatedModels.computeIfAbsent(out, l -> new ModelBuilder(l, this));
    }

    public ModelBuilder withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(new ModelFile(parent)); }
    public ModelBuilder cubeAll(String name, ResourceLocation texture) { return withExistingParent(name, mcLoc("block/cube_all")).texture("all", texture); }
    public ModelBuilder orientable(String name, ResourceLocation side, ResourceLocation front, ResourceLocation top) {
        return withExistingParent(name, mcLoc("block/orientable")).texture("side", side).texture("front", front).texture("top", top);
    }

    ResourceLocation require(ResourceLocation loc, String kind) {
        if (!existingFileHelper.exists(loc, kind)) throw new IllegalStateException("No " + kind + " file for " + loc);
        return loc;
    }

    void generateAll() { generatedModels.forEach((loc, model) -> DataProvider.saveStable(model.json, output.json("assets", loc, "models"))); }

    /**
     * NeoForge clears its stored models before calling registerModels; this stub keeps the
     * builders from any earlier run, so a second run writes them again as well.
     */
    @Override public void run() {
        registerModels();
        generateAll();
    }
}
