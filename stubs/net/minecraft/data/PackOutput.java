// Stand-in for Minecraft's PackOutput: the root folder generated files go under.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) { this.root = root; }

    public Path getOutputFolder() { return root; }
    /** Shortcut for createPathProvider(target, kind).json(id): root/target/ns/kind/path.json, target "data" or "assets". */
    public Path json(String target, ResourceLocation id, String kind) {
        return root.resolve(target + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
    }
}
