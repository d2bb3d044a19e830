// Stand-in for Fabric API's FabricBlockLootSubProvider, so that easymobs builds and runs outside the game.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

/**
 * Block loot tables; the stand-in has no blocks, so a run writes nothing beyond what generate adds.
 */
public abstract class FabricBlockLootSubProvider implements DataProvider {

    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
    }

    public abstract void generate();

    @Override
    public void run() {
        generate();
    }
}
