// Stand-in for Mojang's PoseStack: one pose (position and normal matrices).
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack {
    private final Pose pose = new Pose(new Matrix4f(), new Matrix3f());

    public Pose last() { return pose; }

    public record Pose(Matrix4f pose, Matrix3f normal) { }
}
