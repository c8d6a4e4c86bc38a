// Stand-in for Minecraft's HolderLookup: the registry access handed to codecs and providers.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
        Provider INSTANCE = new Provider() { };
    }
}
