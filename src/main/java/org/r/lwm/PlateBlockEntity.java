/*
 * A block entity with no data or behaviour of its own, typed by the mod's PLATE_BLOCK_ENTITY.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class PlateBlockEntity extends BlockEntity {
    public PlateBlockEntity(BlockPos pos, BlockState state) {
        super(Lwm.PLATE_BLOCK_ENTITY.get(), pos, state);
    }
}
