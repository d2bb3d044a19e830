// Stand-in for Minecraft's ItemModelOutput.
package net.minecraft.client.data.models;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.world.item.Item;

public class ItemModelOutput {
    public final Map<Item, ItemModel.Unbaked> definitions = new LinkedHashMap<>();

    public void accept(Item item, ItemModel.Unbaked model) {
        // Replaces duplicates; Minecraft's model provider throws instead.
        this.definitions.put(item, model);
    }
}
