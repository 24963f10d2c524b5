// Stand-in for PMWeather
package dev.fentezo.pmweather.weather;

import dev.fentezo.pmweather.event.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class WindEngine {
    public static Vec3 getWind(BlockPos pos, Level level) { return GameBusEvents.MANAGERS.get(level.dimension()).wind; }
}
