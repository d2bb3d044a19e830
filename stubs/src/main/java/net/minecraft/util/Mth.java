// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {

    private Mth() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }
}
