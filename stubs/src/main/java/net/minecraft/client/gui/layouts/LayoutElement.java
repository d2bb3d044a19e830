// Stand-in for Minecraft's LayoutElement, so that easymobs builds and runs outside the game.
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

public interface LayoutElement {
    void visitWidgets(Consumer<AbstractWidget> visitor);
}
