// Stand-in for Minecraft's EntitySpawnReason, so that easymobs builds and runs outside the game.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    LOAD,
    BUCKET
}
