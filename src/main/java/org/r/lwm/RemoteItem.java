/*
 * An item type with no behaviour beyond its given properties.
 */
package org.r.lwm;

import net.minecraft.world.item.*;

public class RemoteItem extends Item {
    public RemoteItem(Properties properties) {
        super(properties);
    }
}
