// Stand-in for Fabric API's ServerPlayNetworking, so that easymobs builds and runs outside the game.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * The server's receivers; a send reaches the player's client in the same thread.
 */
public final class ServerPlayNetworking {
    private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(type, handler);
    }

    public static boolean hasGlobalReceiver(CustomPacketPayload.Type<?> type) {
        return RECEIVERS.containsKey(type);
    }

    /**
     * True when the player's client has the mod and a receiver for the type.
     */
    public static boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) {
        return player.client != null && ClientPlayNetworking.hasGlobalReceiver(type);
    }

    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        if (canSend(player, payload.type())) {
            ClientPlayNetworking.receive(player.client, PayloadTypeRegistry.cross(PayloadTypeRegistry.clientboundPlay(), payload));
        }
    }

    /**
     * Hands a payload that came from the player's client to its receiver.
     */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void receive(ServerPlayer player, T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.type());
        if (handler != null) {
            MinecraftServer server = ((ServerLevel) player.level()).getServer();
            handler.receive(payload, new Context() {
                @Override
                public ServerPlayer player() {
                    return player;
                }

                @Override
                public MinecraftServer server() {
                    return server;
                }
            });
        }
    }

    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    public interface Context {
        ServerPlayer player();

        MinecraftServer server();
    }
}
