// Stand-in for NeoForge's ModelBuilder: a generated model's parent and textures as JSON; each must exist.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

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

    /** A texture without ':' is in the provider's mod namespace. */
    public ModelBuilder texture(String key, String texture) {
        return texture(key, texture.contains(":") ? ResourceLocation.parse(texture) : owner.modLoc(texture));
    }

    public ModelBuilder texture(String key, ResourceLocation texture) {
        textures.addProperty(key, owner.require(texture, "textures").toString());
        json.add("textures", textures);
        return this;
    }
}
