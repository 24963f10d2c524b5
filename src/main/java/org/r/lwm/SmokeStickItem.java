/*
 * An item type with no behaviour beyond its given properties.
 */
package org.r.lwm;

import net.minecraft.world.item.*;

public class SmokeStickItem extends Item {
    public SmokeStickItem(Properties properties) {
        super(properties);
    }
}
