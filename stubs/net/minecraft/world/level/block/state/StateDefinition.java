// Stand-in for Minecraft
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    O owner;
    List<Property<?>> properties;
    private StateDefinition(O owner, List<Property<?>> properties) { this.owner = owner; this.properties = properties; }
    // The state with each property at its first value
    public S any() {
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> property : properties) values.put(property, property.getPossibleValues().get(0));
        return (S) new BlockState((Block) owner, values);
    }
    public static class Builder<O, S> {
        O owner;
        List<Property<?>> properties = new ArrayList<>();
        public Builder(O owner) { this.owner = owner; }
        public Builder<O, S> add(Property<?>... properties) { this.properties.addAll(List.of(properties)); return this; }
        public StateDefinition<O, S> create() { return new StateDefinition<>(owner, properties); }
    }
}
