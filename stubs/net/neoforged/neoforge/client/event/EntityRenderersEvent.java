// Stand-in for NeoForge
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> renderers;
        public RegisterRenderers(Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> renderers) { this.renderers = renderers; }
        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) { renderers.put(type, provider); }
    }
}
