// Stand-in for NeoForge's ExistingFileHelper: minecraft files, classpath resources, generated models.
package net.neoforged.neoforge.common.data;

import java.util.*;
import net.minecraft.resources.*;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    /** kind is the assets folder: "textures" (.png) or "models" (.json). */
    public boolean exists(ResourceLocation loc, String kind) {
        String path = path(loc, kind);
        return loc.getNamespace().equals("minecraft") || generated.contains(path)
                || Thread.currentThread().getContextClassLoader().getResource(path) != null;
    }

    public void trackGenerated(ResourceLocation loc, String kind) { generated.add(path(loc, kind)); }

    private static String path(ResourceLocation loc, String kind) {
        return "assets/" + loc.getNamespace() + "/" + kind + "/" + loc.getPath() + (kind.equals("textures") ? ".png" : ".json");
    }
}
