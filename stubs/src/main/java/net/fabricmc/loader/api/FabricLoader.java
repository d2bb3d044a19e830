// Stand-in for Fabric Loader's FabricLoader, so that easymobs builds and runs outside the game.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * config/ in the run folder, or the folder that the fabric.configDir property names.
     */
    public Path getConfigDir() {
        return Path.of(System.getProperty("fabric.configDir", "config"));
    }
}
