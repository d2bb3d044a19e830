// Stand-in for Minecraft's GameRenderer, so that easymobs builds and runs outside the game.
package net.minecraft.client.renderer;

/**
 * Holds the state of the frame being drawn; the stand-in's camera never moves.
 */
public class GameRenderer {
    private final GameRenderState gameRenderState = new GameRenderState();

    public GameRenderState getGameRenderState() {
        return this.gameRenderState;
    }

    public static class GameRenderState {
        public final LevelRenderState levelRenderState = new LevelRenderState();
    }

    public static class LevelRenderState {
        public final CameraRenderState cameraRenderState = new CameraRenderState();
    }

    public static class CameraRenderState {
    }
}
