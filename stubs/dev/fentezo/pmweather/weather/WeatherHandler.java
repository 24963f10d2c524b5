// Stand-in for PMWeather
package dev.fentezo.pmweather.weather;

import java.util.*;
import net.minecraft.world.phys.*;

public class WeatherHandler {
    List<Storm> storms = new ArrayList<>();
    public Vec3 wind = new Vec3(0, 0, 0);
    // Surface dew point in Celsius
    public float dewpoint;
    // Forecast risk of days 1 to 5
    public float[] dailyRisk = new float[5];
    public List<Storm> getStorms() { return storms; }
}
