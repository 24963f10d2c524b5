// Stand-in for PMWeather
package dev.fentezo.pmweather.event;

import java.util.*;
import dev.fentezo.pmweather.weather.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class GameBusEvents {
    public static final Map<ResourceKey<Level>, WeatherHandler> MANAGERS = new HashMap<>();
}
