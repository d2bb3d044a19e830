/*
 * Registers a key-binding category and one key mapping for opening the config, bound to M by
 * default. Both are created during static initialization, when the class is first loaded.
 */
package net.cyleno.easymobs.keymapping;

import com.mojang.blaze3d.platform.InputConstants;

import net.cyleno.easymobs.EasyMobs;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import org.lwjgl.glfw.GLFW;

public class ModKeyMappings {
    public static final KeyMapping.Category EASY_MOBS_CATEGORY = KeyMapping.Category.register(EasyMobs.id("easy_mobs"));

    public static final KeyMapping OPEN_CONFIG = KeyMappingHelper.registerKeyMapping(new KeyMapping(
            "key.easymobs.open_config",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_M,
            EASY_MOBS_CATEGORY
    ));

    /**
     * This only logs, but calling it forces the class to load, which runs the static registrations
     * above.
     */
    public static void registerKeys() {
        EasyMobs.LOGGER.info("Registering Keys for " + EasyMobs.MOD_ID);
    }
}
