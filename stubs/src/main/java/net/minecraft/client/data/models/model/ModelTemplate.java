// Stand-in for Minecraft's ModelTemplate.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public record ModelTemplate(Identifier parent) {

    /**
     * Writes only layer0, unlike Minecraft's slot-based templates.
     */
    public JsonObject create(Identifier texture) {
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", texture.toString());
        JsonObject model = new JsonObject();
        model.addProperty("parent", this.parent.toString());
        model.add("textures", textures);
        return model;
    }
}
