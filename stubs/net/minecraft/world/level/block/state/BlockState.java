// Stand-in for Minecraft
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class BlockState {
    Block block;
    Map<Property<?>, Comparable<?>> values;
    BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public Block getBlock() { return block; }
    public boolean is(Block block) { return this.block == block; }
    public boolean isAir() { return block == Blocks.AIR; }
    public boolean blocksMotion() { return block.hasCollision; }
    // A block with collision is sturdy on every face
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction direction) { return blocksMotion(); }
    /**
     * An absent property gives null here; Minecraft throws IllegalArgumentException.
     */
    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }
    /**
     * Makes a fresh, unchecked state; Minecraft throws on an unknown property or value and returns
     * a shared instance.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) { return block.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult); }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) { return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult); }
}
