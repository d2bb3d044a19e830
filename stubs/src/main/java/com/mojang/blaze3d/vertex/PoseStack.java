// Stand-in for Blaze3D's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.push(new Matrix4f());
    }

    public void pushPose() {
        this.poses.push(new Matrix4f(this.poses.peek()));
    }

    public void popPose() {
        this.poses.pop();
    }

    /**
     * Returns the bare matrix, whereas Minecraft returns a Pose that also holds a normal matrix.
     */
    public Matrix4f last() {
        return this.poses.peek();
    }

    public void scale(float x, float y, float z) {
        this.poses.peek().scale(x, y, z);
    }

    public void mulPose(Quaternionf rotation) {
        this.poses.peek().rotate(rotation);
    }

    public void translate(float x, float y, float z) {
        this.poses.peek().translate(x, y, z);
    }
}
