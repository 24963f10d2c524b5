package org.r.lwm.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

import org.r.lwm.*;

// A cred battery: holds the creds the market is paid in
public class CredItem extends Item {
    public CredItem(Properties properties) {
        super(properties);
    }

    // Opens or closes the battery's HUD
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        stack.set(Lwm.HUD_OPEN.get(), !stack.getOrDefault(Lwm.HUD_OPEN.get(), false));
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
