// Stand-in for Minecraft's SubmitNodeCollector.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

import org.joml.Matrix4f;

public class SubmitNodeCollector {
    public final List<Submission> submissions = new ArrayList<>();

    public void submitEntity(EntityRenderState state, Matrix4f pose) {
        this.submissions.add(new Submission(state, new Matrix4f(pose)));
    }

    public record Submission(EntityRenderState state, Matrix4f pose) {
    }
}
