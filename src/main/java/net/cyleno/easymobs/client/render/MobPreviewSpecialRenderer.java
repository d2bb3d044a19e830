/*
 * Special model renderer that draws a scaled live mob as an item's model, using the MobData
 * component read from the stack. submit turns that data into a cached preview entity, zeroes its
 * rotations, extracts a render state with the item's light and no shadow, and submits it through
 * the entity render dispatcher under a pose that scales, turns and lowers the mob. The entity is
 * rebuilt only when the data or level changes, so each renderer instance carries that cache across
 * frames. Unbaked is the codec-backed factory that bakes a fresh renderer.
 */
package net.cyleno.easymobs.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.cyleno.easymobs.component.ModDataComponents;
import net.cyleno.easymobs.util.mob.MobData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;
import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

public class MobPreviewSpecialRenderer implements SpecialModelRenderer<MobData> {

    /**
     * Target size in model units; getExtents reports a cube reaching half of this on each side of
     * the origin.
     */
    private static final float PREVIEW_BOX_SIZE = 0.7F;
    private static final float PREVIEW_EXTENT = PREVIEW_BOX_SIZE / 2.0F;
    /**
     * Clamp range for the computed scale, so tiny mobs are not enlarged past 0.85 and huge ones
     * not shrunk below 0.18.
     */
    private static final float MIN_PREVIEW_SCALE = 0.18F;
    private static final float MAX_PREVIEW_SCALE = 0.85F;
    private static final float HEIGHT_OFFSET_FACTOR = 0.35F;
    /**
     * An exponent below 1 makes the scale fall less than proportionally with size, so larger mobs
     * still look somewhat larger.
     */
    private static final float SIZE_NORMALIZATION_EXPONENT = 0.9F;

    /**
     * Cache key and cached entity; previewEntity stays null when the last build returned null,
     * which makes the next call try again.
     */
    private MobData previewData;
    private Entity previewEntity;

    @Override
    public void submit(@Nullable MobData mobData, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, int overlayCoords, boolean hasFoil, int outlineColor) {
        if (mobData == null) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        ClientLevel level = minecraft.level;
        if (level == null) {
            return;
        }

        Entity entity = this.getPreviewEntity(level, mobData);
        if (entity == null) {
            return;
        }

        EntityRenderDispatcher dispatcher = minecraft.getEntityRenderDispatcher();
        EntityRenderState renderState = this.createRenderState(entity, dispatcher, lightCoords);

        poseStack.pushPose();
        this.applyPreviewTransform(poseStack, entity);
        dispatcher.submit(renderState, minecraft.gameRenderer.getGameRenderState().levelRenderState.cameraRenderState, 0.0, 0.0, 0.0, poseStack, submitNodeCollector);
        poseStack.popPose();
    }

    private @Nullable Entity getPreviewEntity(ClientLevel level, MobData mobData) {
        // Rebuild when nothing is cached, when the cached entity belongs to another level such as
        // after a world change, or when the data differs by equals.
        if (this.previewEntity == null || this.previewEntity.level() != level || !mobData.equals(this.previewData)) {
            this.previewEntity = mobData.toPreviewEntity(level);
            this.previewData = mobData;
        }

        if (this.previewEntity != null) {
            // Rotation is reset on every call, not only on rebuild, so the preview faces the same
            // way every frame.
            this.resetPreviewRotation(this.previewEntity);
        }
        return this.previewEntity;
    }

    private void resetPreviewRotation(Entity entity) {
        entity.setYRot(0.0F);
        // extractEntity is called with partial tick 0, which interpolates to the previous-tick
        // values, so those must be zeroed as well.
        entity.yRotO = 0.0F;
        entity.setXRot(0.0F);
        entity.xRotO = 0.0F;

        if (entity instanceof LivingEntity livingEntity) {
            livingEntity.yBodyRot = 0.0F;
            livingEntity.yBodyRotO = 0.0F;
            livingEntity.yHeadRot = 0.0F;
            livingEntity.yHeadRotO = 0.0F;
        }
    }

    private EntityRenderState createRenderState(Entity entity, EntityRenderDispatcher dispatcher, int lightCoords) {
        EntityRenderState renderState = dispatcher.extractEntity(entity, 0.0F);
        renderState.lightCoords = lightCoords;
        // Shadow pieces are cleared so no ground shadow is drawn beneath the preview.
        renderState.shadowPieces.clear();
        return renderState;
    }

    private void applyPreviewTransform(PoseStack poseStack, Entity entity) {
        float scale = this.previewScale(entity);
        poseStack.scale(scale, scale, scale);
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        // Translation comes after scaling, so it is in entity units: a mob 2.0 high is lowered by
        // 0.7, bringing its middle nearer the pivot than its feet.
        poseStack.translate(0.0F, -entity.getBbHeight() * HEIGHT_OFFSET_FACTOR, 0.0F);
    }

    private float previewScale(Entity entity) {
        float footprint = entity.getBbWidth();
        float height = entity.getBbHeight();
        // Width is weighted more than height; a box 0.6 wide and 1.95 high gives max(1.4625, 0.81)
        // = 1.4625, then 1.4625^0.9 ≈ 1.408 and 0.7 / 1.408 ≈ 0.497, inside the clamp.
        float weightedSize = Math.max(height * 0.75F, footprint * 1.35F);
        float softenedSize = (float) Math.pow(weightedSize, SIZE_NORMALIZATION_EXPONENT);
        // A zero-sized box gives 0.7 / 0, which is positive infinity in float arithmetic and
        // clamps to 0.85.
        return Mth.clamp(PREVIEW_BOX_SIZE / softenedSize, MIN_PREVIEW_SCALE, MAX_PREVIEW_SCALE);
    }

    @Override
    public void getExtents(Consumer<Vector3fc> output) {
        output.accept(new Vector3f(-PREVIEW_EXTENT, -PREVIEW_EXTENT, -PREVIEW_EXTENT));
        output.accept(new Vector3f(PREVIEW_EXTENT, PREVIEW_EXTENT, PREVIEW_EXTENT));
    }

    @Override
    public @Nullable MobData extractArgument(ItemStack stack) {
        // A stack without the MOB_DATA component yields null, which submit returns on without
        // drawing.
        return stack.get(ModDataComponents.MOB_DATA);
    }

    public record Unbaked() implements SpecialModelRenderer.Unbaked<MobData> {
        /**
         * A unit codec means the model definition carries no fields beyond the renderer's type.
         */
        public static final MapCodec<MobPreviewSpecialRenderer.Unbaked> MAP_CODEC = MapCodec.unit(MobPreviewSpecialRenderer.Unbaked::new);

        @Override
        public @Nullable SpecialModelRenderer<MobData> bake(SpecialModelRenderer.BakingContext context) {
            // Each bake creates a new renderer, so every baked model keeps its own preview cache.
            return new MobPreviewSpecialRenderer();
        }

        @Override
        public MapCodec<MobPreviewSpecialRenderer.Unbaked> type() {
            return MAP_CODEC;
        }
    }
}
