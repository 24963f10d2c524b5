/*
 * A block entity with no data or behaviour, typed by TV_BLOCK_ENTITY.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class TvBlockEntity extends BlockEntity {
    public TvBlockEntity(BlockPos pos, BlockState state) {
        super(Lwm.TV_BLOCK_ENTITY.get(), pos, state);
    }
}
