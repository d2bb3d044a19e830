/*
 * Keeps one process-wide ConfigValues in memory and persists it as pretty-printed JSON in the
 * Fabric config directory. load reads the file, or writes the current values when no file exists;
 * save overwrites the file. The setters replace one half or all of the values. Every setter and
 * every successful load pass through validated(), so getters return clamped numbers. The client
 * and server halves share one file.
 */
package net.cyleno.easymobs.util.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import net.cyleno.easymobs.EasyMobs;
import net.fabricmc.loader.api.FabricLoader;

public final class Config {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String CONFIG_NAME = EasyMobs.MOD_ID+".json";
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve(CONFIG_NAME);
    /**
     * Starts at defaults so getters work before load, and so the first load writes defaults to a
     * missing file.
     */
    private static ConfigValues values = ConfigValues.defaults();

    private Config() {
    }

    public static void load() {
        try {
            Files.createDirectories(PATH.getParent());
            if (Files.notExists(PATH)) {
                // CREATE_NEW fails if the file appeared in the meantime, and that exception lands
                // in the catch, which falls back to defaults.
                Files.writeString(PATH, GSON.toJson(values), StandardCharsets.UTF_8, StandardOpenOption.CREATE_NEW);
                return;
            }

            ConfigValues loaded = GSON.fromJson(Files.readString(PATH, StandardCharsets.UTF_8), ConfigValues.class);
            // Gson returns null for an empty file. That case, and any missing section, falls back
            // to defaults, and the numbers are clamped.
            values = loaded == null ? ConfigValues.defaults() : loaded.validated();
        } catch (Exception exception) {
            EasyMobs.LOGGER.error("Failed to load config; using defaults", exception);
            values = ConfigValues.defaults();
        }
    }

    public static void save() {
        try {
            Files.createDirectories(PATH.getParent());
            Files.writeString(
                    PATH,
                    GSON.toJson(values),
                    StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE,
                    StandardOpenOption.TRUNCATE_EXISTING,
                    StandardOpenOption.WRITE
            );
        } catch (Exception exception) {
            EasyMobs.LOGGER.error("Failed to save config", exception);
        }
    }

    public static void setClientValues(ConfigValues.Client newValues) {
        // Keeps the current server half and replaces only the client half, validating the result.
        values = new ConfigValues(newValues, values.server()).validated();
    }

    public static void setServerValues(ConfigValues.Server newValues) {
        values = new ConfigValues(values.client(), newValues).validated();
    }

    public static void setValues(ConfigValues newValues) {
        values = newValues.validated();
    }

    public static ConfigValues.Client getClientValues() {
        return values.client();
    }

    public static ConfigValues.Server getServerValues() {
        return values.server();
    }

    public static ConfigValues getValues() {
        return values;
    }

    public static boolean showVariantNames() {
        return values.client().showVariantNames();
    }

    public static boolean showNonMobsInCreativeTab() {
        return values.client().showNonMobsInCreativeTab();
    }

    public static boolean allowHandCapture() {
        return values.server().allowHandCapture();
    }

    public static boolean allowBossCapture() {
        return values.server().allowBossCapture();
    }

    public static int maxPassengerStackSize() {
        return values.server().maxPassengerStackSize();
    }

    public static boolean onlyTameOwnerCanCapture() {
        return values.server().onlyTameOwnerCanCapture();
    }

    public static int damageToMobNet() {
        return values.server().damageToMobNet();
    }
}
