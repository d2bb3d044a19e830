/*
 * Builds the scrollable body of the config screen as a list of rows: section headers, and rows
 * that pair a text label with one control. The owning screen is kept so that each row can read its
 * current width and font while drawing. Rows recompute their widget positions on every draw from
 * the screen centre, so a resize needs no separate relayout. Headers added after the first row get
 * extra top padding, which is also added to that row's registered height.
 */
package net.cyleno.easymobs.client.screen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;

public class ConfigOptionsList extends OptionsList {
    /**
     * Labels start 190 left of centre and controls 100 right of it; with the screen's 180-wide
     * labels and 80-wide controls, a row spans centre-190 to centre+180, inside the 380 width.
     */
    private static final int ROW_WIDTH = 380;
    private static final int LABEL_X_OFFSET = 190;
    private static final int CONTROL_X_OFFSET = 100;
    private static final int HEADER_TOP_PADDING = 18;
    private static final int HEADER_HEIGHT = 13;
    private static final int HEADER_Y_OFFSET = 0;
    private final OptionsSubScreen screen;

    public ConfigOptionsList(Minecraft minecraft, int width, OptionsSubScreen screen) {
        super(minecraft, width, screen);
        this.screen = screen;
    }

    /**
     * The tooltip is attached to the label only; nothing here gives the control a tooltip.
     */
    public void addLabeledOption(StringWidget label, String tooltipKey, AbstractWidget control) {
        this.addEntry(new LabeledEntry(label, control));
        Tooltip tooltip = Tooltip.create(Component.translatable(tooltipKey));
        label.setTooltip(tooltip);
    }

    public void addHeader(Component text) {
        // Apply padding only if the list is not empty
        int paddingTop = this.children().isEmpty() ? 0 : HEADER_TOP_PADDING;
        // The row height includes the padding, so the first header is 13 tall and every later one
        // is 18 + 13 = 31.
        this.addEntry(new HeaderEntry(text, paddingTop), paddingTop + HEADER_HEIGHT);
    }

    @Override
    public int getRowWidth() {
        return ROW_WIDTH;
    }


    /**
     * A row of exactly two widgets: index 0 is the label and index 1 the control. The same list
     * serves input handling, narration and drawing.
     */
    private final class LabeledEntry extends OptionsList.AbstractEntry {
        private final List<AbstractWidget> widgets;

        private LabeledEntry(StringWidget label, AbstractWidget control) {
            this.widgets = List.of(label, control);
        }

        public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float partialTick) {
            // Positions are reset on every draw. With a screen width of 400, the label lands at
            // x=10 and the control at x=300.
            int centerX = ConfigOptionsList.this.screen.width / 2;
            this.widgets.getFirst().setPosition(centerX - LABEL_X_OFFSET, this.getContentY());
            this.widgets.get(1).setPosition(centerX + CONTROL_X_OFFSET, this.getContentY());

            for(AbstractWidget widget : this.widgets) {
                widget.extractRenderState(graphics, mouseX, mouseY, partialTick);
            }

        }

        public List<? extends GuiEventListener> children() {
            return this.widgets;
        }

        public List<? extends NarratableEntry> narratables() {
            return this.widgets;
        }
    }

    /**
     * The padding is applied by shifting the text down inside the row, because addHeader already
     * registered the row taller by that amount.
     */
    private final class HeaderEntry extends OptionsList.AbstractEntry {
        private final int paddingTop;
        private final StringWidget widget;


        private HeaderEntry(Component text, int paddingTop) {
            this.paddingTop = paddingTop;
            this.widget = new StringWidget(text, ConfigOptionsList.this.screen.getFont());
        }

        public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float partialTick) {
            this.widget.setPosition(ConfigOptionsList.this.screen.width / 2 - ConfigOptionsList.LABEL_X_OFFSET, this.getContentY() + this.paddingTop + ConfigOptionsList.HEADER_Y_OFFSET);
            this.widget.extractRenderState(graphics, mouseX, mouseY, partialTick);
        }

        public List<? extends GuiEventListener> children() {
            return List.of(this.widget);
        }

        public List<? extends NarratableEntry> narratables() {
            return List.of(this.widget);
        }
    }
}
