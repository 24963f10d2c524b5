// Stand-in for Minecraft
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.*;

public class Blocks {
    public static final Block AIR = new Block(Properties.of().noCollission());
    public static final Block STONE = new Block(Properties.of());
    public static final Block OAK_PLANKS = new Block(Properties.of());
    public static final Block SHORT_GRASS = new Block(Properties.of().noCollission());
    public static final Block FERN = new Block(Properties.of().noCollission());
    public static final Block TALL_GRASS = new Block(Properties.of().noCollission());
}
