// Stand-in for Minecraft's OptionsList.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;

public class OptionsList extends AbstractWidget {
    private static final int DEFAULT_ITEM_HEIGHT = 25;
    private final List<AbstractEntry> entries = new ArrayList<>();

    public OptionsList(Minecraft minecraft, int width, OptionsSubScreen screen) {
        super(0, screen.layout.getHeaderHeight(), width, screen.height - 2 * screen.layout.getHeaderHeight(), Component.empty());
    }

    protected int addEntry(AbstractEntry entry) {
        return addEntry(entry, DEFAULT_ITEM_HEIGHT);
    }

    protected int addEntry(AbstractEntry entry, int height) {
        entry.height = height;
        this.entries.add(entry);
        return this.entries.size() - 1;
    }

    public List<AbstractEntry> children() {
        return this.entries;
    }

    public int getRowWidth() {
        return 310;
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        int y = getY();
        for (AbstractEntry entry : this.entries) {
            entry.y = y;
            // Hovered is always false and nothing scrolls here, unlike Minecraft's list.
            entry.extractContent(graphics, mouseX, mouseY, false, partialTick);
            y += entry.height;
        }
    }

    public abstract static class AbstractEntry {
        private int y;
        private int height;

        public int getContentY() {
            return this.y;
        }

        public abstract void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float partialTick);

        public abstract List<? extends GuiEventListener> children();

        public abstract List<? extends NarratableEntry> narratables();
    }
}
