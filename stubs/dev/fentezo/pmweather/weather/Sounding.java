// Stand-in for PMWeather
package dev.fentezo.pmweather.weather;

import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Sounding {
    WeatherHandler handler;
    public Sounding(WeatherHandler handler, Vec3 pos, Level level, int step, int top, int time) { this.handler = handler; }
    public float getRisk(int time) { return handler.dailyRisk[Math.min(time / 24000, handler.dailyRisk.length - 1)]; }
}
