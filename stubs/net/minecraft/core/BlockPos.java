// Stand-in for Minecraft
package net.minecraft.core;

import net.minecraft.world.phys.*;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
    public BlockPos below() { return offset(0, -1, 0); }
    public BlockPos relative(Direction direction) { return offset(direction.x, direction.y, direction.z); }
    public Vec3 getCenter() { return new Vec3(getX + 0.5, getY + 0.5, getZ + 0.5); }
    public boolean closerThan(BlockPos pos, double distance) { return getCenter().distanceTo(pos.getCenter()) < distance; }
}
