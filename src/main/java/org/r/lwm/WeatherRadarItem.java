/*
 * Lets the player point the tornado tracker at a block by using this item on it. The block's
 * position and dimension go into static fields of TornadoTrackerEvent, where the tracker reads
 * them later. Radars are recognised by the class name of their block entity and stations by the
 * class name of their block. Any other block passes the use on.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;

public class WeatherRadarItem extends Item {
    public WeatherRadarItem(Properties properties) {
        super(properties);
    }

    // Links the tornado tracker to the radar or the METAR station it is used on
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockEntity blockEntity = level.getBlockEntity(pos);

        // Any block entity whose fully qualified class name contains Radar matches here. This test
        // runs first, so it wins over the METAR check for the same block.
        if (blockEntity != null && blockEntity.getClass().getName().contains("Radar")) {
            TornadoTrackerEvent.LINKED_RADAR = pos;
            TornadoTrackerEvent.RADAR_DIMENSION = level.dimension();
            context.getPlayer().displayClientMessage(Component.literal("Linked radar."), true);
        } else if (level.getBlockState(pos).getBlock().getClass().getName().contains("MetarBlock")) {
            TornadoTrackerEvent.LINKED_STATION = pos;
            TornadoTrackerEvent.STATION_DIMENSION = level.dimension();
            context.getPlayer().displayClientMessage(Component.literal("Linked METAR station."), true);
        } else {
            return InteractionResult.PASS;
        }
        // Reached only after a link. The static fields are written on whichever side runs this,
        // client or server.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
