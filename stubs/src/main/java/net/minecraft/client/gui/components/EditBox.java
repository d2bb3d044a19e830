// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int width, int height, Component message) {
        super(0, 0, width, height, message);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        setValue(this.value);
    }

    /**
     * No filter or responder runs here, unlike Minecraft's setValue.
     */
    public void setValue(String value) {
        this.value = value.length() > this.maxLength ? value.substring(0, this.maxLength) : value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawString(null, Component.literal(this.value), getX(), getY(), 0xFFE0E0E0);
    }
}
