/*
 * Places a block that creates a DeskBlockEntity through SimpleEntityBlock.
 */
package org.r.lwm;

public class DeskBlock extends SimpleEntityBlock {
    public DeskBlock(Properties properties) {
        super(properties, DeskBlockEntity::new);
    }
}
