// Stand-in for Minecraft's RecipeOutput.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.resources.Identifier;

/**
 * Writes both JSON files itself, whereas Minecraft's RecipeOutput is an interface.
 */
public class RecipeOutput {
    private final FabricPackOutput output;

    public RecipeOutput(FabricPackOutput output) {
        this.output = output;
    }

    public void accept(Identifier id, RecipeCategory category, JsonObject recipe, JsonObject advancement) {
        try {
            this.output.writeJson("data/" + id.namespace() + "/recipe/" + id.getPath() + ".json", recipe);
            this.output.writeJson("data/" + id.namespace() + "/advancement/recipes/" + category.getFolderName() + "/" + id.getPath() + ".json", advancement);
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
