/*
 * Generates the item models for the two items and no block models. The net gets a flat sprite
 * model. The caught-mob item gets a special model that hands its drawing to the preview renderer.
 */
package net.cyleno.easymobs.datagen;

import net.cyleno.easymobs.client.render.MobPreviewSpecialRenderer;
import net.cyleno.easymobs.item.ModItems;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.resources.Identifier;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricPackOutput output) {
        super(output);
    }

    /**
     * The mod has no blocks.
     */
    @Override
    public void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator) {
    }

    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerator) {
        // generateFlatItem writes two files: a model whose layer0 texture is named after the item,
        // and the item definition that points at that model. DataGenTest checks that both resolve
        // to easymobs:item/mob_net.
        itemModelGenerator.generateFlatItem(ModItems.MOB_NET, ModelTemplates.FLAT_ITEM);
        // The caught mob is drawn by the renderer registered under easymobs:mob_preview; the base
        // model gives the item its transforms.
        itemModelGenerator.itemModelOutput.accept(ModItems.MOB, ItemModelUtils.specialModel(
                Identifier.parse("item/template_skull"), new MobPreviewSpecialRenderer.Unbaked()));
    }
}
