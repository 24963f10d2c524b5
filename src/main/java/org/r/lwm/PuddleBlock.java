/*
 * Puddle block whose state carries a depth from 1 to 16, with new puddles placed at depth 1.
 */
package org.r.lwm;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class PuddleBlock extends Block {
    // Depth of the puddle, grown by the rain
    public static final IntegerProperty LAYERS = IntegerProperty.create("layers", 1, 16);

    public PuddleBlock(Properties properties) {
        super(properties);
        // The super constructor has already built the state definition with LAYERS, so setValue
        // finds the property here.
        registerDefaultState(stateDefinition.any().setValue(LAYERS, 1));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LAYERS);
    }
}
