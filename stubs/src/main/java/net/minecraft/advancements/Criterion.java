// Stand-in for Minecraft's Criterion.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record Criterion(String trigger, JsonObject conditions) {

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", this.trigger);
        json.add("conditions", this.conditions);
        return json;
    }
}
