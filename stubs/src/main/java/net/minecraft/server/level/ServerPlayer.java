// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.player.Player;

import org.jspecify.annotations.Nullable;

public class ServerPlayer extends Player {
    public @Nullable Minecraft client;
    private final int permissionLevel;

    /**
     * Joins the server's player list by itself; in Minecraft the player list adds players when
     * they join.
     */
    public ServerPlayer(ServerLevel level, int permissionLevel) {
        super(level);
        this.permissionLevel = permissionLevel;
        level.getServer().getPlayerList().getPlayers().add(this);
    }

    public Permissions.Set permissions() {
        return permission -> this.permissionLevel >= permission.level();
    }
}
