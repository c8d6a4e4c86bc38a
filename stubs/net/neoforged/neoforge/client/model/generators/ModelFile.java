// Stand-in for NeoForge's ModelFile.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

/**
 * Concrete here; NeoForge's ModelFile is abstract, with existing and unchecked subclasses.
 */
public class ModelFile {
    private final ResourceLocation location;

    public ModelFile(ResourceLocation location) { this.location = location; }

    public ResourceLocation getLocation() { return location; }
}
