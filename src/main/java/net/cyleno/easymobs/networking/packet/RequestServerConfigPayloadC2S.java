/*
 * Carries no data: the codec writes nothing and always decodes to the shared INSTANCE. The
 * packet's only meaning is its type, which the server answers with a sync payload.
 */
package net.cyleno.easymobs.networking.packet;

import net.cyleno.easymobs.EasyMobs;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

// The Client-to-Server Payload used to request the Server's Config files to Sync to Client.
public record RequestServerConfigPayloadC2S() implements CustomPacketPayload {
    /**
     * One instance is enough because the record has no fields.
     */
    public static final RequestServerConfigPayloadC2S INSTANCE = new RequestServerConfigPayloadC2S();
    public static final CustomPacketPayload.Type<RequestServerConfigPayloadC2S> TYPE = new CustomPacketPayload.Type<>(EasyMobs.id("request_server_config"));

    public static final StreamCodec<RegistryFriendlyByteBuf, RequestServerConfigPayloadC2S> STREAM_CODEC = StreamCodec.unit(INSTANCE);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
