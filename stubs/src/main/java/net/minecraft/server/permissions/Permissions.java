// Stand-in for Minecraft's Permissions, so that easymobs builds and runs outside the game.
package net.minecraft.server.permissions;

/**
 * Permissions by the operator level they need.
 */
public final class Permissions {
    public static final Permission COMMANDS_ADMIN = new Permission(3);

    private Permissions() {
    }

    public record Permission(int level) {
    }

    public interface Set {
        boolean hasPermission(Permission permission);
    }
}
