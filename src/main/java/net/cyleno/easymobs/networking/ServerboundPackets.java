/*
 * Handles the two client-to-server config payloads on the server. A request is answered by sending
 * the current server values to the requesting player only. An update is accepted only from players
 * with admin command permission. It is then applied, validated, written to disk and broadcast to
 * every connected player who can receive the sync payload, so each client's copy matches the
 * server.
 */
package net.cyleno.easymobs.networking;

import net.cyleno.easymobs.networking.packet.RequestServerConfigPayloadC2S;
import net.cyleno.easymobs.networking.packet.SyncServerConfigPayloadS2C;
import net.cyleno.easymobs.networking.packet.UpdateServerConfigPayloadC2S;
import net.cyleno.easymobs.util.config.Config;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;

public class ServerboundPackets {
    public static void registerReceivers() {
        ServerPlayNetworking.registerGlobalReceiver(RequestServerConfigPayloadC2S.TYPE, ServerboundPackets::handleRequestServerConfigPayload);
        ServerPlayNetworking.registerGlobalReceiver(UpdateServerConfigPayloadC2S.TYPE, ServerboundPackets::handleUpdateServerConfigPayload);
    }

    public static void handleRequestServerConfigPayload(RequestServerConfigPayloadC2S payload, ServerPlayNetworking.Context context) {
        ServerPlayNetworking.send(context.player(), new SyncServerConfigPayloadS2C(Config.getServerValues()));
    }

    public static void handleUpdateServerConfigPayload(UpdateServerConfigPayloadC2S payload, ServerPlayNetworking.Context context) {
        ServerPlayer player = context.player();

        // Players without admin permission get a red denial message, and the config stays
        // unchanged.
        if(!player.permissions().hasPermission(Permissions.COMMANDS_ADMIN)) {
            player.sendSystemMessage(
                    Component.translatable("message.easymobs.prefix").withStyle(ChatFormatting.GRAY)
                            .append(Component.translatable("message.easymobs.config.server_permission_denied").withStyle(ChatFormatting.RED))
            );

            return;
        }

        // setServerValues validates before storing, so a maxPassengerStackSize of 0 becomes 1. The
        // saved and broadcast values are the validated ones, not the raw payload.
        Config.setServerValues(payload.newValues());
        Config.save();

        // One payload object is built and reused for every player. Players whose client has not
        // registered the sync type are skipped.
        SyncServerConfigPayloadS2C syncPayload = new SyncServerConfigPayloadS2C(Config.getServerValues());
        for(ServerPlayer eachPlayer : context.server().getPlayerList().getPlayers()) {
            if(ServerPlayNetworking.canSend(eachPlayer, SyncServerConfigPayloadS2C.TYPE)) {
                ServerPlayNetworking.send(eachPlayer, syncPayload);
            }
        }

        player.sendSystemMessage(
                Component.translatable("message.easymobs.prefix").withStyle(ChatFormatting.GRAY)
                        .append(Component.translatable("message.easymobs.config.server_updated").withStyle(ChatFormatting.GREEN))
        );
    }
}
