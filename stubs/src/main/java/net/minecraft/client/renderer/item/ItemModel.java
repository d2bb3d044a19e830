// Stand-in for Minecraft's ItemModel.
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;

public interface ItemModel {

    interface Unbaked {
        JsonObject toJson();
    }
}
