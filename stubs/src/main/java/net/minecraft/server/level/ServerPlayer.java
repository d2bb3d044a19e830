// Stand-in for Minecraft's ServerPlayer, so that easymobs builds and runs outside the game.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.player.Player;

import org.jspecify.annotations.Nullable;

/**
 * A player on the server, joined to its player list; client is the game whose connection it is,
 * or null for a client without the mod.
 */
public class ServerPlayer extends Player {
    public @Nullable Minecraft client;
    private final int permissionLevel;

    public ServerPlayer(ServerLevel level, int permissionLevel) {
        super(level);
        this.permissionLevel = permissionLevel;
        level.getServer().getPlayerList().getPlayers().add(this);
    }

    public Permissions.Set permissions() {
        return permission -> this.permissionLevel >= permission.level();
    }
}
