// Stand-in for Minecraft's ComponentSerialization.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class ComponentSerialization {
    public static final Codec<Component> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<Component> parse(DynamicOps<T> ops, T input) {
            if (input instanceof JsonElement json && json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
                return DataResult.success(Component.literal(json.getAsString()));
            }
            if (input instanceof JsonObject object && object.has("text")) {
                return DataResult.success(Component.literal(object.get("text").getAsString()));
            }
            if (input instanceof JsonObject object && object.has("translate")) {
                return DataResult.success(Component.translatable(object.get("translate").getAsString()));
            }
            return DataResult.error(() -> "Not a text component: " + input);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Component component) {
            JsonObject json = new JsonObject();
            MutableComponent mutable = component.copy();
            if (mutable.getKey() != null) {
                json.addProperty("translate", mutable.getKey());
            } else {
                json.addProperty("text", component.getString());
            }
            return DataResult.success((T) json);
        }
    };

    private ComponentSerialization() {
    }
}
