// Stand-in for Minecraft's StringWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class StringWidget extends AbstractWidget {

    public StringWidget(Component message, Font font) {
        this(font.width(message), 9, message, font);
    }

    /**
     * Ignores font; Minecraft's widget keeps it to draw.
     */
    public StringWidget(int width, int height, Component message, Font font) {
        super(0, 0, width, height, message);
    }
}
