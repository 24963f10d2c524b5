/*
 * Energy-holding block entity for the solar panel, typed by SOLAR_PANEL_BLOCK_ENTITY.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class SolarPanelBlockEntity extends EnergyBlockEntity {
    public SolarPanelBlockEntity(BlockPos pos, BlockState state) {
        super(Lwm.SOLAR_PANEL_BLOCK_ENTITY.get(), pos, state);
    }
}
