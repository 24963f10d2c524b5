// Stand-in for PMWeather
package dev.fentezo.pmweather.block;

import net.minecraft.world.level.block.*;

public class MetarBlock extends Block {
    public static final MetarBlock METAR = new MetarBlock();
    private MetarBlock() { super(Properties.of()); }
}
