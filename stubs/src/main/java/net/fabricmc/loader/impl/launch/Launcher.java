// Stand-in for Fabric Loader's launch.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) throws IOException {
        String side = args.length > 0 ? args[0] : "client";
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (side.equals("client") || side.equals("datagen")) {
            entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        if (side.equals("datagen")) {
            Path output = Path.of(args.length > 1 ? args[1] : "src/main/generated");
            for (JsonObject mod : mods()) {
                FabricDataGenerator generator = new FabricDataGenerator(output, mod.get("id").getAsString());
                entrypoints(mod, "fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
                generator.run();
            }
        }
    }

    public static <T> List<T> entrypoints(String key, Class<T> type) throws IOException {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods()) {
            entrypoints.addAll(entrypoints(mod, key, type));
        }
        return entrypoints;
    }

    private static <T> List<T> entrypoints(JsonObject mod, String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all != null && all.has(key)) {
            for (JsonElement name : all.getAsJsonArray(key)) {
                try {
                    entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException exception) {
                    throw new IllegalStateException("Could not create entrypoint " + name, exception);
                }
            }
        }
        return entrypoints;
    }

    private static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        return mods;
    }
}
