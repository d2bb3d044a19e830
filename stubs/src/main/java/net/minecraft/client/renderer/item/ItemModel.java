// Stand-in for Minecraft's ItemModel, so that easymobs builds and runs outside the game.
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;

public interface ItemModel {

    /**
     * An item model as its definition file writes it.
     */
    interface Unbaked {
        JsonObject toJson();
    }
}
