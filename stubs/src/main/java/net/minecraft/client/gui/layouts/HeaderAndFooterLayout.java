// Stand-in for Minecraft's HeaderAndFooterLayout: header, contents and footer, visited in that order.
package net.minecraft.client.gui.layouts;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.network.chat.Component;

public class HeaderAndFooterLayout extends LinearLayout {

    /**
     * Fixed at 33; Minecraft's layout lets the header height be set.
     */
    public int getHeaderHeight() {
        return 33;
    }

    public void addTitleHeader(Component title, Font font) {
        addChild(new StringWidget(title, font));
    }

    public <T extends LayoutElement> T addToContents(T element) {
        return addChild(element);
    }

    public <T extends LayoutElement> T addToFooter(T element) {
        return addChild(element);
    }
}
