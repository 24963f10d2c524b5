/*
 * An item type with no behaviour beyond its given properties.
 */
package org.r.lwm;

import net.minecraft.world.item.*;

public class RotateStickItem extends Item {
    public RotateStickItem(Properties properties) {
        super(properties);
    }
}
