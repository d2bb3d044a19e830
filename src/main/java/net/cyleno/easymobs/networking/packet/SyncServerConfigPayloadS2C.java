/*
 * Carries the server half of the config from server to client. The codec writes only the Server
 * record's fields, in that codec's order, so the server's client-side settings are never sent. It
 * is sent in reply to a request and after each accepted update.
 */
package net.cyleno.easymobs.networking.packet;

import net.cyleno.easymobs.EasyMobs;
import net.cyleno.easymobs.util.config.ConfigValues;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

// The Server-to-Client Payload used to sync the Server's config files to the Client.
public record SyncServerConfigPayloadS2C(ConfigValues.Server values) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<SyncServerConfigPayloadS2C> TYPE = new CustomPacketPayload.Type<>(EasyMobs.id("sync_server_config"));

    public static final StreamCodec<RegistryFriendlyByteBuf, SyncServerConfigPayloadS2C> STREAM_CODEC = StreamCodec.composite(
            ConfigValues.Server.STREAM_CODEC, SyncServerConfigPayloadS2C::values,
            SyncServerConfigPayloadS2C::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
