package org.r.lwm;

public class RadarUpgradeBlock extends SimpleEntityBlock {
    // The block entity gets the speed of this tier
    public RadarUpgradeBlock(Properties properties, int speed) {
        super(properties, (pos, state) -> new RadarUpgradeBlockEntity(pos, state, speed));
    }
}
