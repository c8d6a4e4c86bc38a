// Stand-in for Minecraft's RandomSource, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int nextInt();
    int nextInt(int bound);
    float nextFloat();
    double nextDouble();
    boolean nextBoolean();
    void setSeed(long seed);

    static RandomSource create() { return new Impl(new Random().nextLong()); }
    static RandomSource create(long seed) { return new Impl(seed); }

    /**
     * Gets every method from java.util.Random; Minecraft's random sources don't extend it.
     */
    final class Impl extends Random implements RandomSource {
        Impl(long seed) { super(seed); }
    }
}
