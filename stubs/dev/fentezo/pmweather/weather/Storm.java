// Stand-in for PMWeather
package dev.fentezo.pmweather.weather;

import dev.fentezo.pmweather.weather.storms.*;
import net.minecraft.world.phys.*;

public class Storm {
    StormTypes type;
    public Vec3 position;
    public float width;
    public int stage;
    public Storm(StormTypes type, Vec3 position, float width, int stage) { this.type = type; this.position = position; this.width = width; this.stage = stage; }
    public boolean is(StormTypes type) { return this.type == type; }
}
