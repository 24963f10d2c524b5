// Stand-in for Minecraft: a player's actions, on the server's side
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class MultiPlayerGameMode {
    // The block's item use, then its use without the item, then the item's use on the block
    public InteractionResult useItemOn(Player player, InteractionHand hand, BlockHitResult hitResult) {
        ItemStack stack = player.getItemInHand(hand);
        BlockState state = player.level().getBlockState(hitResult.getBlockPos());
        ItemInteractionResult result = state.useItemOn(stack, player.level(), player, hand, hitResult);
        if (result.consumesAction()) return result.result();
        // Skips Minecraft's check that lets a sneaking player holding items bypass the block.
        if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) {
            InteractionResult withoutItem = state.useWithoutItem(player.level(), player, hitResult);
            if (withoutItem.consumesAction()) return withoutItem;
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hitResult));
    }
    public InteractionResult useItem(Player player, InteractionHand hand) { return player.getItemInHand(hand).use(player.level(), player, hand).getResult(); }
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        Player player = Minecraft.getInstance().player;
        // Runs clickMenuButton at once, where Minecraft sends the click to the server.
        if (player.containerMenu != null && player.containerMenu.containerId == containerId) { player.containerMenu.clickMenuButton(player, buttonId); }
    }
}
