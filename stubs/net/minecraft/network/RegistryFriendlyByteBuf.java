// Stand-in for Minecraft
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.*;

/**
 * Queues objects in order, where Minecraft encodes bytes.
 */
public class RegistryFriendlyByteBuf {
    Deque<Object> data = new ArrayDeque<>();
    public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) { data.add(pos); return this; }
    public BlockPos readBlockPos() { return (BlockPos) data.remove(); }
}
