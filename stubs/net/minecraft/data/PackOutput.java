// Stand-in for Minecraft's PackOutput: the output root.
package net.minecraft.data;

import java.nio.file.*;
import net.minecraft.resources.*;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) { this.root = root; }

    /** For createPathProvider(target, kind).json(id): target is "data" or "assets". */
    public Path json(String target, ResourceLocation id, String kind) {
        return root.resolve(target + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
    }
}
