// Stand-in for Fabric API's FabricModelProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.io.IOException;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;

    protected FabricModelProvider(FabricPackOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator);

    public abstract void generateItemModels(ItemModelGenerators itemModelGenerator);

    @Override
    public void run() throws IOException {
        ItemModelGenerators items = new ItemModelGenerators();
        // The block generator's output is discarded, so unlike Fabric API no block state files are
        // written.
        generateBlockStateModels(new BlockModelGenerators());
        generateItemModels(items);
        for (var model : items.models.entrySet()) {
            this.output.writeJson("assets/" + model.getKey().namespace() + "/models/" + model.getKey().getPath() + ".json", model.getValue());
        }
        for (var definition : items.itemModelOutput.definitions.entrySet()) {
            Identifier id = BuiltInRegistries.ITEM.getKey(definition.getKey());
            JsonObject json = new JsonObject();
            json.add("model", definition.getValue().toJson());
            this.output.writeJson("assets/" + id.namespace() + "/items/" + id.getPath() + ".json", json);
        }
    }
}
