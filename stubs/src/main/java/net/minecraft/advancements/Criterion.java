// Stand-in for Minecraft's Criterion, so that easymobs builds and runs outside the game.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

/**
 * An advancement trigger with its conditions.
 */
public record Criterion(String trigger, JsonObject conditions) {

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", this.trigger);
        json.add("conditions", this.conditions);
        return json;
    }
}
