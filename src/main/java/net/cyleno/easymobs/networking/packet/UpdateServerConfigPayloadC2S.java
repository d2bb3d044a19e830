/*
 * Carries a full replacement set of server config values from client to server. It is encoded with
 * the same Server codec as the sync payload. The server applies it only when the sender has admin
 * command permission, and otherwise replies with a denial message.
 */
package net.cyleno.easymobs.networking.packet;

import net.cyleno.easymobs.EasyMobs;
import net.cyleno.easymobs.util.config.ConfigValues;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

// The Client-to-Server Payload used to update the Server's Config files.
public record UpdateServerConfigPayloadC2S(ConfigValues.Server newValues) implements CustomPacketPayload {
    public static final Type<UpdateServerConfigPayloadC2S> TYPE = new Type<>(EasyMobs.id("edit_config"));

    public static final StreamCodec<RegistryFriendlyByteBuf, UpdateServerConfigPayloadC2S> STREAM_CODEC = StreamCodec.composite(
            ConfigValues.Server.STREAM_CODEC, UpdateServerConfigPayloadC2S::newValues,
            UpdateServerConfigPayloadC2S::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
