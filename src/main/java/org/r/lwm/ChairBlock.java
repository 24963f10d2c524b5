/*
 * A plain block type with no behaviour beyond its given properties.
 */
package org.r.lwm;

import net.minecraft.world.level.block.*;

public class ChairBlock extends Block {
    public ChairBlock(Properties properties) {
        super(properties);
    }
}
