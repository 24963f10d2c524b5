/*
 * Block base that builds its block entities from a supplier given at construction, so each
 * subclass passes only a constructor reference or lambda, which newBlockEntity calls with the
 * position and state.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

// A block that makes its block entity when placed
public class SimpleEntityBlock extends Block implements EntityBlock {
    private final BlockEntityType.BlockEntitySupplier<?> factory;

    public SimpleEntityBlock(Properties properties, BlockEntityType.BlockEntitySupplier<?> factory) {
        super(properties);
        this.factory = factory;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return factory.create(pos, state);
    }
}
