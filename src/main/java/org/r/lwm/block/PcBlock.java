/*
 * Defines a block that carries a PcBlockEntity and accepts four part items by right-click,
 * recording each installed part as a flag on that block entity. The power supply and motherboard
 * can be added in any order, while the CPU and GPU need the motherboard first. Each successful
 * install uses one item unless the player is in creative mode.
 */
package org.r.lwm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;
import org.r.lwm.Lwm;
import org.r.lwm.block.entity.PcBlockEntity;

public class PcBlock extends Block implements EntityBlock {

    public PcBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed block gets its own PcBlockEntity, which useItemOn later looks up at the same
        // position.
        return new PcBlockEntity(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // At most one part is installed per click; a part that is already present fails its
        // branch's check, and the click falls through to the default handling.
        if (level.getBlockEntity(pos) instanceof PcBlockEntity pcBlockEntity) {

            boolean itemConsumed = false;

            if (stack.is(Lwm.POWER_SUPPLY.get()) && !pcBlockEntity.hasPowerSupply()) {
                pcBlockEntity.setHasPowerSupply(true);
                itemConsumed = true;
                player.displayClientMessage(Component.literal("Installed Power Supply."), true);
            }
            else if (stack.is(Lwm.MOTHERBOARD.get()) && !pcBlockEntity.hasMotherboard()) {
                pcBlockEntity.setHasMotherboard(true);
                itemConsumed = true;
                player.displayClientMessage(Component.literal("Installed Motherboard."), true);
            }
            else if (stack.is(Lwm.CPU.get()) && !pcBlockEntity.hasCpu()) {
                if (pcBlockEntity.hasMotherboard()) {
                    pcBlockEntity.setHasCpu(true);
                    itemConsumed = true;
                    player.displayClientMessage(Component.literal("Installed CPU."), true);
                } else if (!level.isClientSide) {
                    // The refusal is sent only from the server side, and no item is used.
                    player.displayClientMessage(Component.literal("You must install a Motherboard first!"), true);
                }
            }
            else if (stack.is(Lwm.GPU.get()) && !pcBlockEntity.hasGpu()) {
                if (pcBlockEntity.hasMotherboard()) {
                    pcBlockEntity.setHasGpu(true);
                    itemConsumed = true;
                    player.displayClientMessage(Component.literal("Installed GPU."), true);
                } else if (!level.isClientSide) {
                    player.displayClientMessage(Component.literal("You must install a Motherboard first!"), true);
                }
            }

            // Creative players keep the item; the sound is played with no player excluded.
            if (itemConsumed) {
                if (!player.isCreative()) {
                    stack.shrink(1);
                }
                level.playSound(null, pos, SoundEvents.ARMOR_EQUIP_IRON.value(), SoundSource.BLOCKS, 1.0f, 1.0f);
                // sidedSuccess reports success on the client and consume on the server, which ends
                // the interaction there.
                return ItemInteractionResult.sidedSuccess(level.isClientSide);
            }
        }

        // Reached when the block entity is missing or of another type, when the item is not a
        // part, or when the part is already present or still needs its motherboard.
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

}
