/*
 * Opens the config screen on the client only after the server's current values arrive.
 * requestConfigScreen records a pending request and the screen to return to, then sends a request
 * payload. The sync receiver applies the received values and opens the screen once. The two static
 * fields are the state shared between those two steps.
 */
package net.cyleno.easymobs.networking;

import net.cyleno.easymobs.client.screen.EasyMobsConfigScreen;
import net.cyleno.easymobs.networking.packet.RequestServerConfigPayloadC2S;
import net.cyleno.easymobs.networking.packet.SyncServerConfigPayloadS2C;
import net.cyleno.easymobs.util.config.Config;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.screens.Screen;

public class ClientboundPackets {
    private static boolean configScreenRequested;
    private static Screen previousScreen;

    public static void registerReceivers() {
        // Globally registers an event that handles the SyncServerConfigPayloadS2C payload on the Client.
        ClientPlayNetworking.registerGlobalReceiver(SyncServerConfigPayloadS2C.TYPE, (payload, context) -> {
            Config.setServerValues(payload.values());

            // Sync payloads also arrive unrequested, such as the broadcast after another player's
            // update, and this flag keeps those from opening the screen.
            if (ClientboundPackets.configScreenRequested) {
                ClientboundPackets.configScreenRequested = false;
                context.client().setScreen(new EasyMobsConfigScreen(ClientboundPackets.previousScreen));
                ClientboundPackets.previousScreen = null;
            }
        });
    }

    // On Client.
    public static void requestConfigScreen(Screen previousScreen) {
        // If the server has not registered the request payload, nothing is recorded or sent, and
        // no screen opens.
        if(!ClientPlayNetworking.canSend(RequestServerConfigPayloadC2S.TYPE)) {
            return;
        }

        ClientboundPackets.configScreenRequested = true;
        ClientboundPackets.previousScreen = previousScreen;
        ClientPlayNetworking.send(RequestServerConfigPayloadC2S.INSTANCE);
    }
}
