// Stand-in for Minecraft
package net.minecraft.client;

import net.minecraft.world.phys.*;

public class Camera {
    Vec3 position;
    public Camera(Vec3 position) { this.position = position; }
    public Vec3 getPosition() { return position; }
}
