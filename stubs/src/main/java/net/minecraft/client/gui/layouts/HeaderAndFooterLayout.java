// Stand-in for Minecraft's HeaderAndFooterLayout.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.network.chat.Component;

public class HeaderAndFooterLayout implements LayoutElement {
    private static final int HEADER_HEIGHT = 33;
    private final List<LayoutElement> elements = new ArrayList<>();

    public int getHeaderHeight() {
        return HEADER_HEIGHT;
    }

    public void addTitleHeader(Component title, Font font) {
        this.elements.add(new StringWidget(title, font));
    }

    public <T extends LayoutElement> T addToContents(T element) {
        this.elements.add(element);
        return element;
    }

    public <T extends LayoutElement> T addToFooter(T element) {
        this.elements.add(element);
        return element;
    }

    @Override
    public void visitWidgets(Consumer<AbstractWidget> visitor) {
        this.elements.forEach(element -> element.visitWidgets(visitor));
    }
}
