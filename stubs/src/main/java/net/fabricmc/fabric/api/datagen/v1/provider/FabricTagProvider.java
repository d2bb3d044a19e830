// Stand-in for Fabric API's FabricTagProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricTagProvider<T> implements DataProvider {
    private final FabricPackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;
    private final Map<TagKey<T>, JsonArray> tags = new LinkedHashMap<>();

    protected FabricTagProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registryKey = registryKey;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void addTags(HolderLookup.Provider wrapperLookup);

    @Override
    public void run() throws IOException {
        // Runs addTags after blocking on the registries, where Fabric's provider returns a future
        // instead.
        addTags(this.registriesFuture.join());
        for (Map.Entry<TagKey<T>, JsonArray> tag : this.tags.entrySet()) {
            JsonObject json = new JsonObject();
            json.add("values", tag.getValue());
            this.output.writeJson("data/" + tag.getKey().location().namespace() + "/tags/" + this.registryKey.identifier().getPath()
                    + "/" + tag.getKey().location().getPath() + ".json", json);
        }
    }

    protected TagAppender<T> valueLookupBuilder(TagKey<T> tag, Registry<T> registry) {
        JsonArray values = this.tags.computeIfAbsent(tag, key -> new JsonArray());
        return value -> values.add(registry.getKey(value).toString());
    }

    /**
     * Offers only add, unlike Fabric's appender, which can also add other tags and optional
     * entries.
     */
    public interface TagAppender<T> {
        void addValue(T value);

        default TagAppender<T> add(T value) {
            addValue(value);
            return this;
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<Block> {
        protected BlockTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, Registries.BLOCK, registriesFuture);
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<Item> {
        protected ItemTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, Registries.ITEM, registriesFuture);
        }
    }

    public abstract static class EntityTypeTagProvider extends FabricTagProvider<EntityType<?>> {
        protected EntityTypeTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, Registries.ENTITY_TYPE, registriesFuture);
        }

        protected TagAppender<EntityType<?>> valueLookupBuilder(TagKey<EntityType<?>> tag) {
            return valueLookupBuilder(tag, BuiltInRegistries.ENTITY_TYPE);
        }
    }
}
