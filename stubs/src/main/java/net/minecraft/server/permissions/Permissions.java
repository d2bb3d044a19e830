// Stand-in for Minecraft's Permissions.
package net.minecraft.server.permissions;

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
