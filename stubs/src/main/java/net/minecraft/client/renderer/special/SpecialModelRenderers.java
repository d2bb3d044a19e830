// Stand-in for Minecraft's SpecialModelRenderers, so that easymobs builds and runs outside the game.
package net.minecraft.client.renderer.special;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public final class SpecialModelRenderers {
    /**
     * The codec of each special model type, by the id an item model names it with.
     */
    public static final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> ID_MAPPER = new HashMap<>();

    private SpecialModelRenderers() {
    }
}
