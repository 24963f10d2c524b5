// Stand-in for Minecraft
package net.minecraft.world.phys;

import org.joml.*;

public class Vec3 extends Vector3d {
    public Vec3(double x, double y, double z) { super(x, y, z); }
    public double distanceTo(Vec3 other) { return distance(other); }
}
