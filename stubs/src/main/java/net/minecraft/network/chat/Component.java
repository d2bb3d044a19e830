// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public interface Component {

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(null, key);
    }

    static MutableComponent empty() {
        return literal("");
    }

    String getString();

    Style getStyle();

    MutableComponent copy();
}
