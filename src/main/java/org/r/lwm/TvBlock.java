/*
 * Places a block that creates a TvBlockEntity through SimpleEntityBlock.
 */
package org.r.lwm;

public class TvBlock extends SimpleEntityBlock {
    public TvBlock(Properties properties) {
        super(properties, TvBlockEntity::new);
    }
}
