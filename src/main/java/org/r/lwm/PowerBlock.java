/*
 * Places a block that creates a PowerBlockEntity through SimpleEntityBlock.
 */
package org.r.lwm;

public class PowerBlock extends SimpleEntityBlock {
    public PowerBlock(Properties properties) {
        super(properties, PowerBlockEntity::new);
    }
}
