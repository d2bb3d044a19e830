// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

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
