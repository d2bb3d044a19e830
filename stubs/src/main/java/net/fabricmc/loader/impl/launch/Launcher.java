// Stand-in for Fabric Loader's launch: reads fabric.mod.json and calls the entrypoints it names.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * server: main; client: main, then client; datagen: main, client, then fabric-datagen into
 * src/main/generated or the folder given after it.
 */
public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) throws IOException {
        String side = args.length > 0 ? args[0] : "client";
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (!side.equals("server")) {
            entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        if (side.equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator(Path.of(args.length > 1 ? args[1] : "src/main/generated"));
            entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
            generator.run();
        }
    }

    public static <T> List<T> entrypoints(String key, Class<T> type) throws IOException {
        List<T> entrypoints = new ArrayList<>();
        // Entries must be class-name strings with a no-argument constructor, and an absent key
        // throws a NullPointerException here; Fabric Loader also accepts object entries and member
        // references, and gives an empty list for an absent key.
        for (JsonElement name : modJson().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            try {
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException exception) {
                throw new IllegalStateException("Could not create entrypoint " + name, exception);
            }
        }
        return entrypoints;
    }

    private static JsonObject modJson() throws IOException {
        try (Reader reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
