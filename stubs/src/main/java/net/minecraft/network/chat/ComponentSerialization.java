// Stand-in for Minecraft's ComponentSerialization.
package net.minecraft.network.chat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Locale;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;

/** Plain text is stored as a string tag; a translated or coloured component as a compound. */
public final class ComponentSerialization {
    public static final Codec<Component> CODEC = new Codec<>() {
        // Reads only text, translate and color; a hex colour makes valueOf throw here, while the
        // game accepts it and reads further fields.
        @Override
        public <T> DataResult<Component> parse(DynamicOps<T> ops, T input) {
            if (input instanceof StringTag(String text)) {
                return DataResult.success(Component.literal(text));
            }
            if (input instanceof CompoundTag tag) {
                Optional<MutableComponent> component = tag.getString("text").map(Component::literal)
                        .or(() -> tag.getString("translate").map(Component::translatable));
                tag.getString("color").ifPresent(color -> component.ifPresent(c -> c.withStyle(ChatFormatting.valueOf(color.toUpperCase(Locale.ROOT)))));
                if (component.isPresent()) {
                    return DataResult.success(component.get());
                }
            }
            return DataResult.error(() -> "Not a text component: " + input);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Component component) {
            String key = component.copy().getKey();
            ChatFormatting color = component.getStyle().getColor();
            if (key == null && color == null) {
                return DataResult.success((T) new StringTag(component.getString()));
            }
            CompoundTag tag = new CompoundTag();
            tag.putString(key != null ? "translate" : "text", key != null ? key : component.getString());
            if (color != null) {
                tag.putString("color", color.name().toLowerCase(Locale.ROOT));
            }
            return DataResult.success((T) tag);
        }
    };

    private ComponentSerialization() {
    }
}
