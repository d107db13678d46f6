// Stand-in.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    Axis XP = angle -> new Quaternionf().rotationX(angle);
    Axis YP = angle -> new Quaternionf().rotationY(angle);
    Quaternionf rotation(float angle);
}
