// Stand-in for NeoForge's ModelBuilder; its parent and textures must exist.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;
import net.minecraft.resources.*;

public class ModelBuilder extends ModelFile {
    private final ModelProvider owner;
    final JsonObject json = new JsonObject();
    private final JsonObject textures = new JsonObject();

    ModelBuilder(ResourceLocation location, ModelProvider owner) {
        super(location);
        this.owner = owner;
    }

    public ModelBuilder parent(ModelFile parent) {
        json.addProperty("parent", owner.require(parent.getLocation(), "models").toString());
        return this;
    }

    public ModelBuilder texture(String key, String texture) {
        // NeoForge keeps a "#key" texture reference as it is; here it becomes a mod texture path
        // that must exist.
        return texture(key, texture.contains(":") ? ResourceLocation.parse(texture) : owner.modLoc(texture));
    }

    public ModelBuilder texture(String key, ResourceLocation texture) {
        textures.addProperty(key, owner.require(texture, "textures").toString());
        json.add("textures", textures);
        return this;
    }
}
