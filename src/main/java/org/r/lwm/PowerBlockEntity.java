/*
 * Energy-holding block entity for the power block, typed by the mod's POWER_BLOCK_ENTITY.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class PowerBlockEntity extends EnergyBlockEntity {
    public PowerBlockEntity(BlockPos pos, BlockState state) {
        super(Lwm.POWER_BLOCK_ENTITY.get(), pos, state);
    }
}
