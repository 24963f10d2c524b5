// Stand-in for PMWeather
package dev.fentezo.pmweather.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class RadarBlock extends Block implements EntityBlock {
    public static final RadarBlock RADAR = new RadarBlock();
    private RadarBlock() { super(Properties.of()); }
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new RadarBlockEntity(pos, state); }
}
