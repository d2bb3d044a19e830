// Stand-in for Minecraft's ClientPacketListener, so that easymobs builds and runs outside the game.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

import org.jspecify.annotations.Nullable;

/**
 * The client's connection: to its player on the integrated server, or, where that is null, to a
 * server without the mod.
 */
public class ClientPacketListener {
    public final @Nullable ServerPlayer serverPlayer;

    public ClientPacketListener(@Nullable ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
        if (serverPlayer != null) {
            serverPlayer.client = Minecraft.getInstance();
        }
    }
}
