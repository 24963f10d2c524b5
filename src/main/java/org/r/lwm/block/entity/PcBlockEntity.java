package org.r.lwm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.r.lwm.Lwm;

/**
 * Holds which of four PC parts are inserted, saved with the world and synced to clients.
 */
public class PcBlockEntity extends BlockEntity {
    // Flag to track if a power supply has been inserted
    private boolean hasPowerSupply = false;
    
    // Flag to track if a motherboard has been inserted
    private boolean hasMotherboard = false;
    
    // Flag to track if a CPU has been inserted
    private boolean hasCpu = false;
    
    // Flag to track if a GPU has been inserted
    private boolean hasGpu = false;

    public PcBlockEntity(BlockPos pos, BlockState state) {
        super(Lwm.PC_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * Gets whether this PC has a power supply inserted
     * @return true if a power supply is inserted, false otherwise
     */
    public boolean hasPowerSupply() {
        return hasPowerSupply;
    }

    /**
     * Gets whether this PC has a motherboard inserted
     * @return true if a motherboard is inserted, false otherwise
     */
    public boolean hasMotherboard() {
        return hasMotherboard;
    }
    
    /**
     * Gets whether this PC has a CPU inserted
     * @return true if a CPU is inserted, false otherwise
     */
    public boolean hasCpu() {
        return hasCpu;
    }
    
    /**
     * Gets whether this PC has a GPU inserted
     * @return true if a GPU is inserted, false otherwise
     */
    public boolean hasGpu() {
        return hasGpu;
    }

    /**
     * Sets whether this PC has a power supply inserted
     * @param hasPowerSupply true if a power supply is inserted, false otherwise
     */
    public void setHasPowerSupply(boolean hasPowerSupply) {
        // Every setter marks the entity changed and pushes an update, even when the value is
        // unchanged.
        this.hasPowerSupply = hasPowerSupply;
        setChangedAndUpdate();
    }

    /**
     * Sets whether this PC has a motherboard inserted
     * @param hasMotherboard true if a motherboard is inserted, false otherwise
     */
    public void setHasMotherboard(boolean hasMotherboard) {
        this.hasMotherboard = hasMotherboard;
        setChangedAndUpdate();
    }
    
    /**
     * Sets whether this PC has a CPU inserted
     * @param hasCpu true if a CPU is inserted, false otherwise
     */
    public void setHasCpu(boolean hasCpu) {
        this.hasCpu = hasCpu;
        setChangedAndUpdate();
    }
    
    /**
     * Sets whether this PC has a GPU inserted
     * @param hasGpu true if a GPU is inserted, false otherwise
     */
    public void setHasGpu(boolean hasGpu) {
        this.hasGpu = hasGpu;
        setChangedAndUpdate();
    }
    
    /**
     * Calls setChanged() to mark that the block entity needs to be saved,
     * and also forces a client update
     */
    private void setChangedAndUpdate() {
        setChanged();
        // Level is null until the entity is placed in a world, so the setters then only mark it
        // for saving. Client-side calls never send.
        if (level != null && !level.isClientSide) {
            // Old and new state are the same block state because only entity data changed. Flag 3
            // notifies neighbours and sends the change to clients, which then request the update
            // packet below.
            level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), 3);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        
        // These key names must match the ones read in loadAdditional.
        tag.putBoolean("HasPowerSupply", hasPowerSupply);
        tag.putBoolean("HasMotherboard", hasMotherboard);
        tag.putBoolean("HasCpu", hasCpu);
        tag.putBoolean("HasGpu", hasGpu);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        
        // A missing key reads as false, so saves without these keys load as no part inserted.
        hasPowerSupply = tag.getBoolean("HasPowerSupply");
        hasMotherboard = tag.getBoolean("HasMotherboard");
        hasCpu = tag.getBoolean("HasCpu");
        hasGpu = tag.getBoolean("HasGpu");
    }

    // Override these to ensure data is properly sent to the client
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // The update tag reuses the save format, so the client copy carries the same four keys.
        saveAdditional(tag, registries);
        return tag;
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
