/*
 * Generates the entity type tag data for the mod's boss list. The Ender Dragon and the Wither are
 * added to ModEntityTypeTags.BOSSES, and the data generator writes that tag out as a JSON file.
 */
package net.cyleno.easymobs.datagen;

import java.util.concurrent.CompletableFuture;

import net.cyleno.easymobs.tag.ModEntityTypeTags;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.entity.EntityType;

public class ModEntityTypeTagProvider extends FabricTagProvider.EntityTypeTagProvider {
    public ModEntityTypeTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * The bosses can only be caught while allowBossCapture is on.
     */
    @Override
    protected void addTags(HolderLookup.Provider wrapperLookup) {
        // Entries are added by the entity type values themselves. DataGenTest expects the written
        // tag to list the dragon first and then the wither, the order they are added here.
        valueLookupBuilder(ModEntityTypeTags.BOSSES)
                .add(EntityType.ENDER_DRAGON)
                .add(EntityType.WITHER);
    }
}
