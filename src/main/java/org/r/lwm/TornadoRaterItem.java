/*
 * An item type with no behaviour beyond its given properties.
 */
package org.r.lwm;

import net.minecraft.world.item.*;

public class TornadoRaterItem extends Item {
    public TornadoRaterItem(Properties properties) {
        super(properties);
    }
}
