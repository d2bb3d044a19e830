// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

import org.jspecify.annotations.Nullable;

public class MutableComponent implements Component {
    private final @Nullable String text;
    private final @Nullable String key;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(@Nullable String text, @Nullable String key) {
        this.text = text;
        this.key = key;
    }

    public MutableComponent append(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        this.style = this.style.applyFormat(format);
        return this;
    }

    public @Nullable String getKey() {
        return this.key;
    }

    @Override
    public String getString() {
        // Translated text is returned as is here; the game fills its %s placeholders from the
        // component's arguments, which this stub has none of.
        StringBuilder builder = new StringBuilder(this.key != null ? Language.getInstance().getOrDefault(this.key) : this.text);
        this.siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    @Override
    public Style getStyle() {
        return this.style;
    }

    @Override
    public MutableComponent copy() {
        MutableComponent copy = new MutableComponent(this.text, this.key);
        copy.siblings.addAll(this.siblings);
        copy.style = this.style;
        return copy;
    }

    @Override
    public String toString() {
        return getString();
    }
}
