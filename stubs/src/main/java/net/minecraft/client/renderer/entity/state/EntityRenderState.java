// Stand-in for Minecraft's EntityRenderState, so that easymobs builds and runs outside the game.
package net.minecraft.client.renderer.entity.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;

/**
 * What one draw of an entity needs.
 */
public class EntityRenderState {
    public final List<Object> shadowPieces = new ArrayList<>();
    public EntityType<?> entityType;
    public float boundingBoxWidth;
    public float boundingBoxHeight;
    public int lightCoords;
}
