// Stand-in for Minecraft's ItemModelResolver.
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public class ItemModelResolver {
    private final Map<Item, @Nullable SpecialModelRenderer<?>> baked = new HashMap<>();

    public void submit(ItemStack stack, PoseStack poseStack, SubmitNodeCollector collector, int lightCoords) {
        // Results are cached per item, null included, so each item's file is read at most once;
        // only special models submit anything here, while Minecraft draws every model kind and
        // picks it by the stack's item model component.
        SpecialModelRenderer<?> renderer = this.baked.computeIfAbsent(stack.getItem(), ItemModelResolver::bake);
        if (renderer != null) {
            submit(renderer, stack, poseStack, collector, lightCoords);
        }
    }

    private static <T> void submit(SpecialModelRenderer<T> renderer, ItemStack stack, PoseStack poseStack, SubmitNodeCollector collector, int lightCoords) {
        renderer.submit(renderer.extractArgument(stack), poseStack, collector, lightCoords, 0, false, 0);
    }

    private static @Nullable SpecialModelRenderer<?> bake(Item item) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        String file = "assets/" + id.namespace() + "/items/" + id.getPath() + ".json";
        try (InputStream stream = ItemModelResolver.class.getClassLoader().getResourceAsStream(file)) {
            if (stream == null) {
                return null;
            }
            JsonObject model = JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("model");
            if (!model.get("type").getAsString().equals("minecraft:special")) {
                return null;
            }
            JsonObject special = model.getAsJsonObject("model");
            var codec = SpecialModelRenderers.ID_MAPPER.get(Identifier.parse(special.get("type").getAsString()));
            return codec == null ? null : codec.codec().parse(JsonOps.INSTANCE, special).result()
                    .map(unbaked -> unbaked.bake(new SpecialModelRenderer.BakingContext() { })).orElse(null);
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
