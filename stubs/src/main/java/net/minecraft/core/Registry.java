// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> idOf = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * Entries can be added here at any time; the game freezes its built-in registries after
     * bootstrap and rejects later registrations.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        registry.byId.put(id, value);
        registry.idOf.put(value, id);
        return value;
    }

    public Identifier getKey(T value) {
        return this.idOf.get(value);
    }

    public T getValue(Identifier id) {
        return this.byId.get(id);
    }

    public Optional<T> getOptional(Identifier id) {
        return Optional.ofNullable(this.byId.get(id));
    }

    public Holder<T> wrapAsHolder(T value) {
        return new Holder<>(ResourceKey.create(this.key, getKey(value)), value);
    }

    @Override
    public Iterator<T> iterator() {
        return this.byId.values().iterator();
    }
}
