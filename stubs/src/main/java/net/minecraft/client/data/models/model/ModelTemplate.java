// Stand-in for Minecraft's ModelTemplate, so that easymobs builds and runs outside the game.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

/**
 * A parent model whose one texture, layer0, each model fills in.
 */
public record ModelTemplate(Identifier parent) {

    public JsonObject create(Identifier texture) {
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", texture.toString());
        JsonObject model = new JsonObject();
        model.addProperty("parent", this.parent.toString());
        model.add("textures", textures);
        return model;
    }
}
