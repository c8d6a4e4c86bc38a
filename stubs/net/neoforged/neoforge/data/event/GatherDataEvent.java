// Stand-in for NeoForge's GatherDataEvent: server and client data both included.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.*;
import net.minecraft.core.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.common.data.*;
import net.minecraft.data.*;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.existingFileHelper = existingFileHelper;
    }

    public DataGenerator getGenerator() { return generator; }
    public PackOutput getPackOutput() { return generator.getPackOutput(); }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(HolderLookup.Provider.INSTANCE); }
    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
    /**
     * Both are fixed at true here; NeoForge's event reports whether server and client data were
     * requested for the run.
     */
    public boolean includeServer() { return true; }
    public boolean includeClient() { return true; }
}
