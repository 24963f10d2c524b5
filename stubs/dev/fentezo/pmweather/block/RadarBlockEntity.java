// Stand-in for PMWeather
package dev.fentezo.pmweather.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class RadarBlockEntity extends BlockEntity {
    static final BlockEntityType<RadarBlockEntity> TYPE = new BlockEntityType<>(Set.of(RadarBlock.RADAR));
    public Map<Long, Float> reflectivityMap = new HashMap<>();
    public Map<Long, Float> velocityMap = new HashMap<>();
    public boolean hasRangeUpgrade;
    public RadarBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }
}
