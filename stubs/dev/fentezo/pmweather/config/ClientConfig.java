// Stand-in for PMWeather
package dev.fentezo.pmweather.config;

import net.neoforged.neoforge.common.*;

public class ClientConfig {
    public static final ModConfigSpec.IntValue radarResolution = new ModConfigSpec.Builder().defineInRange("radarResolution", 64, 16, 256);
}
