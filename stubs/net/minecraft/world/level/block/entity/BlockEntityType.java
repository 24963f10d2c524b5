// Stand-in for Minecraft
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
    Set<Block> validBlocks;
    public BlockEntityType(Set<Block> validBlocks) { this.validBlocks = validBlocks; }
    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
    public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
    // The block entities themselves come from their EntityBlock
    public record Builder<T extends BlockEntity>(Set<Block> validBlocks) {
        /**
         * The factory is dropped here, while Minecraft keeps it to create block entities.
         */
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) { return new Builder<>(Set.of(validBlocks)); }
        public BlockEntityType<T> build(Object dataType) { return new BlockEntityType<>(validBlocks); }
    }
}
