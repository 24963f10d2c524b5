// Stand-in for Minecraft
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.*;
import net.minecraft.world.level.levelgen.structure.*;

public class StructurePiecesBuilder {
    List<StructurePiece> pieces = new ArrayList<>();
    public void addPiece(StructurePiece piece) { pieces.add(piece); }
    public PiecesContainer build() { return new PiecesContainer(List.copyOf(pieces)); }
}
