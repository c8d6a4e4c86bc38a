// Stand-in for Minecraft's DataProvider, plus JSON helpers.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    void run() throws IOException;
    default String getName() { return getClass().getSimpleName(); }

    /** Parses lenient JSON: bare keys and 'single-quoted' strings. */
    static JsonObject json(String lenient) { return JsonParser.parseString(lenient).getAsJsonObject(); }

    /**
     * Keeps key insertion order, where the game's saveStable sorts the keys.
     */
    static void saveStable(JsonElement json, Path path) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
