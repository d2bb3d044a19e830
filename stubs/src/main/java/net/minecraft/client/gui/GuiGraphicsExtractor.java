// Stand-in for Minecraft's GuiGraphicsExtractor.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public final List<DrawnText> texts = new ArrayList<>();

    /**
     * Records text and position, ignoring font and color.
     */
    public void drawString(Font font, Component text, int x, int y, int color) {
        this.texts.add(new DrawnText(text.getString(), x, y));
    }

    public record DrawnText(String text, int x, int y) {
    }
}
