// Stand-in for Minecraft's ItemModelUtils.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.resources.Identifier;

public final class ItemModelUtils {

    private ItemModelUtils() {
    }

    public static ItemModel.Unbaked plainModel(Identifier model) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:model");
            json.addProperty("model", model.toString());
            return json;
        };
    }

    public static ItemModel.Unbaked specialModel(Identifier base, SpecialModelRenderer.Unbaked<?> specialModel) {
        return () -> {
            JsonObject special = encode(specialModel);
            // If no registered codec matches, the JSON gets no type here, where the game's
            // dispatch codec fails to encode it.
            SpecialModelRenderers.ID_MAPPER.forEach((id, codec) -> {
                if (codec == specialModel.type()) {
                    special.addProperty("type", id.toString());
                }
            });
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:special");
            json.addProperty("base", base.toString());
            json.add("model", special);
            return json;
        };
    }

    @SuppressWarnings("unchecked")
    private static <T extends SpecialModelRenderer.Unbaked<?>> JsonObject encode(T unbaked) {
        MapCodec<T> codec = (MapCodec<T>) unbaked.type();
        return codec.codec().encodeStart(JsonOps.INSTANCE, unbaked).result().orElseThrow().getAsJsonObject();
    }
}
