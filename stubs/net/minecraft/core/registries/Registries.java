// Stand-in for Minecraft
package net.minecraft.core.registries;

import net.minecraft.core.component.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;

public class Registries {
    public static final ResourceKey<Block> BLOCK = key("block");
    public static final ResourceKey<Item> ITEM = key("item");
    public static final ResourceKey<BlockEntityType<?>> BLOCK_ENTITY_TYPE = key("block_entity_type");
    public static final ResourceKey<MenuType<?>> MENU = key("menu");
    public static final ResourceKey<ParticleType<?>> PARTICLE_TYPE = key("particle_type");
    public static final ResourceKey<StructureType<?>> STRUCTURE_TYPE = key("worldgen/structure_type");
    public static final ResourceKey<StructurePieceType> STRUCTURE_PIECE = key("worldgen/structure_piece");
    public static final ResourceKey<DataComponentType<?>> DATA_COMPONENT_TYPE = key("data_component_type");
    public static final ResourceKey<CreativeModeTab> CREATIVE_MODE_TAB = key("creative_mode_tab");
    /**
     * Each key here is typed by its entry class, while Minecraft types these keys by their
     * Registry.
     */
    private static <T> ResourceKey<T> key(String name) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace(name)); }
}
