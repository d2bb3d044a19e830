// Stand-in for Blaze3D's InputConstants.
package com.mojang.blaze3d.platform;

public final class InputConstants {

    private InputConstants() {
    }

    public enum Type {
        KEYSYM;

        /**
         * A new Key is built on each call, whereas Minecraft caches one Key per code.
         */
        public Key getOrCreate(int value) {
            return new Key(this, value);
        }
    }

    public record Key(Type type, int value) {
    }
}
