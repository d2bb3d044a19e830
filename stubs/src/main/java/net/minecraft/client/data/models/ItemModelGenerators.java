// Stand-in for Minecraft's ItemModelGenerators.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    public final ItemModelOutput itemModelOutput = new ItemModelOutput();
    public final Map<Identifier, JsonObject> models = new LinkedHashMap<>();

    public void generateFlatItem(Item item, ModelTemplate template) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        Identifier model = Identifier.fromNamespaceAndPath(id.namespace(), "item/" + id.getPath());
        // Stores models in a public map, where Minecraft's generator passes them to its model
        // output.
        this.models.put(model, template.create(model));
        this.itemModelOutput.accept(item, ItemModelUtils.plainModel(model));
    }
}
