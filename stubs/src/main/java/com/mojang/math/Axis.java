// Stand-in for Minecraft's Axis, so that easymobs builds and runs outside the game.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    Axis YP = radians -> new Quaternionf().rotationY(radians);

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(float degrees) {
        return rotation((float) Math.toRadians(degrees));
    }
}
