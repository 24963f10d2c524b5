/*
 * Places a block that creates a SolarPanelBlockEntity through SimpleEntityBlock.
 */
package org.r.lwm;

public class SolarPanelBlock extends SimpleEntityBlock {
    public SolarPanelBlock(Properties properties) {
        super(properties, SolarPanelBlockEntity::new);
    }
}
