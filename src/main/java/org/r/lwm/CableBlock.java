/*
 * Places a block that creates a CableBlockEntity through SimpleEntityBlock.
 */
package org.r.lwm;

public class CableBlock extends SimpleEntityBlock {
    public CableBlock(Properties properties) {
        super(properties, CableBlockEntity::new);
    }
}
