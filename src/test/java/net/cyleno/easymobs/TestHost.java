package net.cyleno.easymobs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.cyleno.easymobs.util.config.Config;
import net.cyleno.easymobs.util.config.ConfigValues;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.client.Minecraft;

/**
 * Starts the mod once for the whole test run, as the launcher's client start does, and puts the
 * shared client and config back to their start state before each test.
 */
public final class TestHost {
    /**
     * The config file as the start left it, before any test changed it.
     */
    public static String configAfterStart;
    private static boolean started;

    private TestHost() {
    }

    public static synchronized void start() {
        if (!started) {
            try {
                Path file = FabricLoader.getInstance().getConfigDir().resolve("easymobs.json");
                Files.deleteIfExists(file);
                Launcher.main(new String[]{"client"});
                configAfterStart = Files.readString(file);
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
            started = true;
        }
        Config.setValues(ConfigValues.defaults());
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.level = null;
        minecraft.player = null;
        minecraft.screen = null;
        minecraft.keysDown.clear();
    }
}
