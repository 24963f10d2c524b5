/*
 * Places a block that creates a PlateBlockEntity through SimpleEntityBlock.
 */
package org.r.lwm;

public class PlateBlock extends SimpleEntityBlock {
    public PlateBlock(Properties properties) {
        super(properties, PlateBlockEntity::new);
    }
}
