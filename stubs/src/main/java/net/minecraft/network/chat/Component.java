// Stand-in for Minecraft's Component, so that easymobs builds and runs outside the game.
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

    /**
     * The text as shown: translations resolved, siblings appended.
     */
    String getString();

    Style getStyle();

    MutableComponent copy();
}
