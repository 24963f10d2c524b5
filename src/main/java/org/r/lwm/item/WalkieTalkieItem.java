/*
 * An item that adds nothing to the base Item behaviour.
 */
package org.r.lwm.item;

import net.minecraft.world.item.*;

public class WalkieTalkieItem extends Item {
    public WalkieTalkieItem(Properties properties) {
        super(properties);
    }
}
