// Stand-in for Fabric API's KeyMappingHelper, so that easymobs builds and runs outside the game.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {

    private KeyMappingHelper() {
    }

    /**
     * The mapping already answers its key from its constructor; the game's controls list is not
     * stood in for.
     */
    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        return mapping;
    }
}
