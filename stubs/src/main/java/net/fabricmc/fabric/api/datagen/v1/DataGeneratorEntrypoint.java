// Stand-in for Fabric API's DataGeneratorEntrypoint, so that easymobs builds and runs outside the game.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
