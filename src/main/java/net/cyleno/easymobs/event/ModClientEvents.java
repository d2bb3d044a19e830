package net.cyleno.easymobs.event;

import net.cyleno.easymobs.EasyMobs;
import net.cyleno.easymobs.keymapping.ModKeyMappings;
import net.cyleno.easymobs.networking.ClientboundPackets;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;

/**
 * Client-side event registration. Registers handlers that respond to client-specific
 * game events like key presses.
 */
public class ModClientEvents {

    public static void registerModClientEvents() {
        EasyMobs.LOGGER.info("Registering Client Events");
        ClientTickEvents.END_CLIENT_TICK.register(ModClientEvents::onEndTick);
    }

    /**
     * Client tick handler that processes the config screen keybinding.
     */
    public static void onEndTick(Minecraft client) {
        // consumeClick yields true once per queued press, so the loop handles every press made
        // since the last tick, not just one per tick.
        while (ModKeyMappings.OPEN_CONFIG.consumeClick()) {
            ClientboundPackets.requestConfigScreen(client.screen);
        }
    }

}
