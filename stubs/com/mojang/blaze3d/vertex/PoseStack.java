// Stand-in for Blaze3D
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack {
    /**
     * One identity pose; Minecraft's stack pushes and pops.
     */
    Pose pose = new Pose(new Matrix4f());
    public Pose last() { return pose; }
    public record Pose(Matrix4f pose) {}
}
