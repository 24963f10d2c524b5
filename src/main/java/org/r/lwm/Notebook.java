/*
 * An item type with no behaviour beyond its given properties.
 */
package org.r.lwm;

import net.minecraft.world.item.*;

public class Notebook extends Item {
    public Notebook(Properties properties) {
        super(properties);
    }
}
