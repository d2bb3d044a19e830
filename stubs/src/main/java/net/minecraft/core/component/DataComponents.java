// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

public final class DataComponents {
    /**
     * Built without registering, unlike the game's types, which are each entered in the data
     * component registry.
     */
    public static final DataComponentType<Component> ITEM_NAME = DataComponentType.<Component>builder().build();
    public static final DataComponentType<Component> CUSTOM_NAME = DataComponentType.<Component>builder().build();

    private DataComponents() {
    }
}
