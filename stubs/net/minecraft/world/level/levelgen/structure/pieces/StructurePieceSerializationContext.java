// Stand-in for Minecraft
package net.minecraft.world.level.levelgen.structure.pieces;

public class StructurePieceSerializationContext {}
