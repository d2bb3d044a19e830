// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

/**
 * Holds six of Minecraft's many codes.
 */
public enum ChatFormatting {
    BOLD(false),
    GRAY(true),
    GREEN(true),
    RED(true),
    WHITE(true),
    YELLOW(true);

    private final boolean isColor;

    ChatFormatting(boolean isColor) {
        this.isColor = isColor;
    }

    public boolean isColor() {
        return this.isColor;
    }
}
