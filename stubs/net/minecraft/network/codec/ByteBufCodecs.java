// Stand-in for Minecraft
package net.minecraft.network.codec;

public interface ByteBufCodecs {
    Object VAR_INT = new Object();
    Object BOOL = new Object();
}
