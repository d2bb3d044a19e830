// Stand-in for Minecraft's LinearLayout.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

public class LinearLayout implements LayoutElement {
    private final List<LayoutElement> children = new ArrayList<>();

    public static LinearLayout horizontal() {
        return new LinearLayout();
    }

    /**
     * Ignored here; Minecraft spaces children by it when arranging them.
     */
    public LinearLayout spacing(int spacing) {
        return this;
    }

    public <T extends LayoutElement> T addChild(T child) {
        this.children.add(child);
        return child;
    }

    @Override
    public void visitWidgets(Consumer<AbstractWidget> visitor) {
        this.children.forEach(child -> child.visitWidgets(visitor));
    }
}
