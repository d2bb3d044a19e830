/*
 * Checks how loading the config treats out-of-range, empty and malformed content, and how saving
 * formats the file. Each load first sets non-default values, so a result equal to the defaults
 * shows that the file replaced them.
 */
package net.cyleno.easymobs.util.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.cyleno.easymobs.TestHost;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;

class ConfigTest {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("easymobs.json");

    @Test
    void loadClampsAndFallsBackToDefaults() throws Exception {
        TestHost.start();
        // A stack size of 0 is raised to 1 and a damage of -2 to 0. The missing server booleans
        // read as false, while the missing client section takes the default values.
        assertEquals(new ConfigValues(ConfigValues.defaults().client(), new ConfigValues.Server(false, false, false, 1, 0)),
                this.load("{\"server\":{\"maxPassengerStackSize\":0,\"damageToMobNet\":-2}}"));
        // An empty file yields the defaults.
        assertEquals(ConfigValues.defaults(), this.load(""));

        PrintStream err = System.err;
        var log = new ByteArrayOutputStream();
        // System.err is captured to check that the parse failure is logged under easymobs. The
        // broken file must be left unchanged on disk.
        System.setErr(new PrintStream(log, true));
        ConfigValues broken = this.load("not json");
        System.setErr(err);
        assertEquals(ConfigValues.defaults(), broken);
        assertTrue(log.toString().contains("ERROR easymobs"));
        assertEquals("not json", Files.readString(this.file));

        // Saving writes pretty-printed JSON with two-space indentation, with the client section
        // first.
        Config.save();
        assertTrue(Files.readString(this.file).startsWith("{\n  \"client\": {\n    \""));
    }

    private ConfigValues load(String json) throws Exception {
        Config.setValues(new ConfigValues(new ConfigValues.Client(false, true), new ConfigValues.Server(true, true, false, 9, 9)));
        Files.writeString(this.file, json);
        Config.load();
        return Config.getValues();
    }
}
