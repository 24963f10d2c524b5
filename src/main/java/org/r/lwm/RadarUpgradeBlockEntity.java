/*
 * Block entity for a radar upgrade, holding the speed its block passed in at creation, fixed for
 * the entity's lifetime.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class RadarUpgradeBlockEntity extends BlockEntity {
    // Speed of the tier it was placed as
    private final int speed;

    public RadarUpgradeBlockEntity(BlockPos pos, BlockState state, int speed) {
        super(Lwm.RADAR_UPGRADE_BLOCK_ENTITY.get(), pos, state);
        this.speed = speed;
    }
}
