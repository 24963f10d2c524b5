// Stand-in for Minecraft
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
    public abstract List<T> getPossibleValues();
}
