// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import org.jspecify.annotations.Nullable;

public record Style(@Nullable ChatFormatting color, boolean bold) {
    public static final Style EMPTY = new Style(null, false);

    public @Nullable ChatFormatting getColor() {
        return this.color;
    }

    Style applyFormat(ChatFormatting format) {
        // Ignores italic, reset and the other formats, which the game applies.
        return format.isColor() ? new Style(format, this.bold) : new Style(this.color, this.bold || format == ChatFormatting.BOLD);
    }
}
