// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Language {
    private static Language instance;
    private final Map<String, String> translations = new HashMap<>();

    /**
     * Built on first call from every en_us.json on the classpath, game first then mods, later keys
     * winning; the game instead injects a language when its resources load.
     */
    public static Language getInstance() {
        if (instance == null) {
            instance = new Language();
            instance.load("minecraft");
            for (JsonElement mod : readAll("fabric.mod.json")) {
                instance.load(mod.getAsJsonObject().get("id").getAsString());
            }
        }
        return instance;
    }

    public String getOrDefault(String key) {
        return this.translations.getOrDefault(key, key);
    }

    private void load(String namespace) {
        for (JsonElement file : readAll("assets/" + namespace + "/lang/en_us.json")) {
            file.getAsJsonObject().entrySet().forEach(entry -> this.translations.put(entry.getKey(), entry.getValue().getAsString()));
        }
    }

    private static Iterable<JsonElement> readAll(String resource) {
        try {
            List<JsonElement> list = new ArrayList<>();
            for (URL url : Collections.list(Language.class.getClassLoader().getResources(resource))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    list.add(JsonParser.parseReader(reader));
                }
            }
            return list;
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
