// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public class FabricDataGenerator {
    private final FabricPackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder) {
        this.output = new FabricPackOutput(outputFolder);
    }

    public Pack createPack() {
        return new Pack();
    }

    public void run() throws IOException {
        for (DataProvider provider : this.providers) {
            // Providers run one after another in the order they were added, with no output cache,
            // and each name is printed.
            provider.run();
            System.out.println("Ran " + provider.getName());
        }
    }

    public class Pack {
        /**
         * This future is already complete and holds an empty provider rather than the game's
         * registries.
         */
        private final CompletableFuture<HolderLookup.Provider> registries = CompletableFuture.completedFuture(new HolderLookup.Provider() { });

        public <T extends DataProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(FabricDataGenerator.this.output);
            FabricDataGenerator.this.providers.add(provider);
            return provider;
        }

        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            return addProvider(output -> factory.create(output, this.registries));
        }

        public interface Factory<T extends DataProvider> {
            T create(FabricPackOutput output);
        }

        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
        }
    }
}
