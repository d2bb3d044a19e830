// Stand-in for Minecraft's LayoutElement.
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

/**
 * Only visitWidgets, unlike Minecraft's interface.
 */
public interface LayoutElement {
    void visitWidgets(Consumer<AbstractWidget> visitor);
}
