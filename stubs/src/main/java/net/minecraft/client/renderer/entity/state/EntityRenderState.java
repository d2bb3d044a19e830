// Stand-in for Minecraft's EntityRenderState.
package net.minecraft.client.renderer.entity.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;

public class EntityRenderState {
    public final List<Object> shadowPieces = new ArrayList<>();
    public EntityType<?> entityType;
    public int lightCoords;
}
