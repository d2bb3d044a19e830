/*
 * Runs every registered data generator entry point into a temporary folder, then checks the JSON
 * files written. It covers the net's shaped recipe and its unlock advancement, the net's model and
 * item files, the caught-mob item's special model, and the bosses tag. Each file is read back with
 * Gson and checked field by field, often against its exact serialized text, so key order and
 * spacing inside those fields matter.
 */
package net.cyleno.easymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.impl.launch.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {

    @Test
    void datagenEntrypointWritesRecipeModelsAndBossesTag(@TempDir Path output) throws IOException {
        // The mod has to be started first so that the items and tags the providers refer to are
        // registered.
        TestHost.start();
        FabricDataGenerator generator = new FabricDataGenerator(output);
        // The providers are added to the generator by the entry points listed under
        // fabric-datagen. run then writes all of them at once, so every assertion below reads
        // output that already exists.
        for (DataGeneratorEntrypoint entrypoint : Launcher.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        generator.run();

        JsonObject recipe = read(output, "data/easymobs/recipe/mob_net.json");
        assertEquals("minecraft:crafting_shaped", recipe.get("type").getAsString());
        // The pattern puts the stick in the bottom-left corner, string in the top middle, top
        // right and middle right, and the ender pearl in the centre.
        assertEquals("[\" SS\",\" ES\",\"T  \"]", recipe.get("pattern").toString());
        assertEquals("{\"S\":\"minecraft:string\",\"E\":\"minecraft:ender_pearl\",\"T\":\"minecraft:stick\"}", recipe.get("key").toString());
        assertEquals("{\"count\":1,\"id\":\"easymobs:mob_net\"}", recipe.get("result").toString());

        // The recipe's unlock advancement has a criterion keyed has_ender_pearl that is met by
        // holding an ender pearl.
        JsonObject advancement = read(output, "data/easymobs/advancement/recipes/tools/mob_net.json");
        assertEquals("minecraft:ender_pearl", advancement.getAsJsonObject("criteria").getAsJsonObject("has_ender_pearl")
                .getAsJsonObject("conditions").getAsJsonArray("items").get(0).getAsJsonObject().get("items").getAsString());

        assertEquals("easymobs:item/mob_net", read(output, "assets/easymobs/models/item/mob_net.json")
                .getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals("easymobs:item/mob_net", read(output, "assets/easymobs/items/mob_net.json")
                .getAsJsonObject("model").get("model").getAsString());
        JsonObject mobModel = read(output, "assets/easymobs/items/mob.json").getAsJsonObject("model");
        assertEquals("minecraft:special", mobModel.get("type").getAsString());
        assertEquals("easymobs:mob_preview", mobModel.getAsJsonObject("model").get("type").getAsString());

        assertEquals("[\"minecraft:ender_dragon\",\"minecraft:wither\"]",
                read(output, "data/easymobs/tags/entity_type/bosses.json").get("values").toString());
    }

    /**
     * Resolves the path relative to the output root and parses the whole file as one JSON object.
     * A missing file throws IOException and fails the test.
     */
    private static JsonObject read(Path output, String file) throws IOException {
        return JsonParser.parseString(Files.readString(output.resolve(file))).getAsJsonObject();
    }
}
