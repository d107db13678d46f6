// Stand-in.
package com.mojang.math;

public interface Axis {
    /**
     * Rotation gives back the bare angle here, not a quaternion as in Minecraft.
     */
    Axis XP = angle -> angle;
    Axis YP = angle -> angle;
    Object rotation(float angle);
}
