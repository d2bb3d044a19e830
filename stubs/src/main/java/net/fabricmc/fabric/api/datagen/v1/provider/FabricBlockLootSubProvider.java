// Stand-in for Fabric API's FabricBlockLootSubProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public abstract class FabricBlockLootSubProvider implements DataProvider {

    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
    }

    public abstract void generate();

    @Override
    public void run() {
        // Only calls generate, so no loot table files are written, unlike Fabric API.
        generate();
    }
}
