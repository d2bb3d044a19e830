// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public final class RandomSource {
    private final Random random;

    private RandomSource(Random random) {
        this.random = random;
    }

    public static RandomSource create() {
        return new RandomSource(new Random());
    }

    public void setSeed(long seed) {
        this.random.setSeed(seed);
    }

    public int nextInt(int bound) {
        return this.random.nextInt(bound);
    }
}
