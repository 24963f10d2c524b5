// Stand-in for Minecraft
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    protected boolean hasCollision;
    protected BlockBehaviour(Properties properties) { hasCollision = properties.hasCollision; }
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }
    public static class Properties {
        boolean hasCollision = true;
        public static Properties of() { return new Properties(); }
        public Properties noCollission() { hasCollision = false; return this; }
        /**
         * Strength and the setters below other than noCollission are ignored here; Minecraft
         * stores each on the block.
         */
        public Properties strength(float strength) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties sound(SoundType soundType) { return this; }
        public Properties instabreak() { return this; }
        public Properties randomTicks() { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
    }
}
