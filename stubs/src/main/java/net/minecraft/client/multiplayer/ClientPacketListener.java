// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

import org.jspecify.annotations.Nullable;

public class ClientPacketListener {
    public final @Nullable ServerPlayer serverPlayer;

    /**
     * Links to a server player directly, not over a network.
     */
    public ClientPacketListener(@Nullable ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
        if (serverPlayer != null) {
            serverPlayer.client = Minecraft.getInstance();
        }
    }
}
