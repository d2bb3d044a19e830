// Stand-in for Minecraft's EntityDimensions, so that easymobs builds and runs outside the game.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {

    public EntityDimensions scale(float factor) {
        return new EntityDimensions(this.width * factor, this.height * factor);
    }
}
