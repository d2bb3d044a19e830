// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public int width;
    public int height;
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    private final List<AbstractWidget> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public final void init(int width, int height) {
        this.minecraft = Minecraft.getInstance();
        this.font = this.minecraft.font;
        this.width = width;
        this.height = height;
        this.renderables.clear();
        init();
    }

    protected void init() {
    }

    public Font getFont() {
        return this.font;
    }

    /**
     * One list serves as both renderables and children here; Minecraft's screen keeps them apart,
     * along with narratables.
     */
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        this.renderables.add(widget);
        return widget;
    }

    public List<AbstractWidget> children() {
        return this.renderables;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        this.renderables.forEach(widget -> widget.extractRenderState(graphics, mouseX, mouseY, partialTick));
    }

    public void onClose() {
        this.minecraft.setScreen(null);
    }

    public void removed() {
    }
}
