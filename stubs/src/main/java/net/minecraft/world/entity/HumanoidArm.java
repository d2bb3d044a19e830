// Stand-in for Minecraft's HumanoidArm, so that easymobs builds and runs outside the game.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT,
    RIGHT
}
