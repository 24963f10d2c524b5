/*
 * Places a block that creates a LaptopBlockEntity through SimpleEntityBlock.
 */
package org.r.lwm;

public class LaptopBlock extends SimpleEntityBlock {
    public LaptopBlock(Properties properties) {
        super(properties, LaptopBlockEntity::new);
    }
}
