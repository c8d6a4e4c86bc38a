// Stand-in for Minecraft's DataGenerator: runs the enabled providers in order.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path root) { output = new PackOutput(root); }

    public PackOutput getPackOutput() { return output; }
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }
    public void run() throws IOException {
        // Runs providers one by one on this thread, without the game's output hash cache.
        for (DataProvider p : providers) p.run();
    }
}
