/*
 * Adds a nine-slot item inventory to the energy storage of EnergyBlockEntity and acts as the
 * block's menu provider. A slot change marks the entity dirty. Saving writes the parent's data and
 * then the inventory under "Inventory", and loading reads them back in the same order. createMenu
 * builds a FarmMenu from the block's position.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.items.*;

public class FarmBlockEntity extends EnergyBlockEntity implements MenuProvider {
    private final ItemStackHandler items = new ItemStackHandler(9) {
        @Override
        protected void onContentsChanged(int slot) {
            // Without this a slot change would not flag the chunk for saving, so it could be lost
            // when the chunk unloads.
            setChanged();
        }
    };

    public FarmBlockEntity(BlockPos pos, BlockState state) {
        super(Lwm.FARM_BLOCK_ENTITY.get(), pos, state);
    }

    public ItemStackHandler getItemHandler() {
        return items;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Inventory", items.serializeNBT(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // In vanilla, a save with no Inventory key gives an empty compound from getCompound.
        items.deserializeNBT(registries, tag.getCompound("Inventory"));
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Farm");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new FarmMenu(containerId, playerInventory, getBlockPos());
    }
}
