/*
 * Energy-holding block entity for the cable block, typed by the mod's CABLE_BLOCK_ENTITY.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class CableBlockEntity extends EnergyBlockEntity {
    public CableBlockEntity(BlockPos pos, BlockState state) {
        super(Lwm.CABLE_BLOCK_ENTITY.get(), pos, state);
    }
}
