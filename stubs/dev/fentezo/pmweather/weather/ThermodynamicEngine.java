// Stand-in for PMWeather
package dev.fentezo.pmweather.weather;

import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ThermodynamicEngine {
    public static AtmosphericDataPoint samplePoint(WeatherHandler handler, Vec3 pos, Level level, Object radar, int height) { return new AtmosphericDataPoint(handler.dewpoint); }
    public record AtmosphericDataPoint(float dewpoint) {}
}
