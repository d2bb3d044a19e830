// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public record Holder<T>(ResourceKey<T> key, T value) {

    public boolean is(ResourceKey<T> other) {
        return this.key.equals(other);
    }

    /**
     * Reads the tag's JSON files from the classpath on every call and matches plain entries only;
     * the game checks tags bound at load time, with nested #tag references resolved.
     */
    public boolean is(TagKey<T> tag) {
        String file = "data/" + tag.location().namespace() + "/tags/" + tag.registry().identifier().getPath()
                + "/" + tag.location().getPath() + ".json";
        try {
            Enumeration<URL> urls = Holder.class.getClassLoader().getResources(file);
            while (urls.hasMoreElements()) {
                try (InputStreamReader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        if (value.getAsString().equals(this.key.identifier().toString())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
