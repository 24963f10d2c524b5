/*
 * A block entity with no data or behaviour of its own, typed by the mod's LAPTOP_BLOCK_ENTITY.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class LaptopBlockEntity extends BlockEntity {
    public LaptopBlockEntity(BlockPos pos, BlockState state) {
        super(Lwm.LAPTOP_BLOCK_ENTITY.get(), pos, state);
    }
}
