// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {

    public EntityRenderState extractEntity(Entity entity, float partialTick) {
        EntityRenderState state = new EntityRenderState();
        state.entityType = entity.getType();
        // Light is fixed here rather than read from the level, as Minecraft does.
        state.lightCoords = 0xF000F0;
        state.shadowPieces.add(entity.position());
        return state;
    }

    public void submit(EntityRenderState state, GameRenderer.CameraRenderState camera, double x, double y, double z,
                       PoseStack poseStack, SubmitNodeCollector collector) {
        poseStack.pushPose();
        poseStack.translate((float) x, (float) y, (float) z);
        collector.submitEntity(state, poseStack.last());
        poseStack.popPose();
    }
}
