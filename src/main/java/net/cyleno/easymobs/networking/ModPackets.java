package net.cyleno.easymobs.networking;

import net.cyleno.easymobs.networking.packet.RequestServerConfigPayloadC2S;
import net.cyleno.easymobs.networking.packet.SyncServerConfigPayloadS2C;
import net.cyleno.easymobs.networking.packet.UpdateServerConfigPayloadC2S;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.RegistryFriendlyByteBuf;

/**
 * The type ids and codecs registered here must match on client and server, or the payloads cannot
 * be decoded.
 */
public class ModPackets {
    // Registers the Clientbound(Server to Client) Payloads.
    private static void registerClientbound(PayloadTypeRegistry<RegistryFriendlyByteBuf> registry) {
        registry.register(SyncServerConfigPayloadS2C.TYPE, SyncServerConfigPayloadS2C.STREAM_CODEC);
    }

    // Registers the Serverbound(Client to Server) Payloads.
    private static void registerServerbound(PayloadTypeRegistry<RegistryFriendlyByteBuf> registry) {
        registry.register(RequestServerConfigPayloadC2S.TYPE, RequestServerConfigPayloadC2S.STREAM_CODEC);
        registry.register(UpdateServerConfigPayloadC2S.TYPE, UpdateServerConfigPayloadC2S.STREAM_CODEC);
    }

    public static void registerPackets() {
        // This has to be the first thing happening before you register the receivers for payloads.
        // Otherwise, it can lead to crashes.

        registerClientbound(PayloadTypeRegistry.clientboundPlay());
        // Both directions are registered on every side, so each side knows the types it sends as
        // well as the ones it receives.
        registerServerbound(PayloadTypeRegistry.serverboundPlay());

        // Remember to actually register the Receivers for packets...
        ServerboundPackets.registerReceivers();
    }
}
