// Stand-in for Minecraft
package net.minecraft.world.level.chunk;

import java.util.*;
import net.neoforged.neoforge.attachment.*;

public class ChunkAccess {
    Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    public boolean hasData(AttachmentType<?> type) { return attachments.containsKey(type); }
    /**
     * Gives null when absent; NeoForge creates the default.
     */
    public <T> T getData(AttachmentType<T> type) { return (T) attachments.get(type); }
    public <T> void setData(AttachmentType<T> type, T data) { attachments.put(type, data); }
}
