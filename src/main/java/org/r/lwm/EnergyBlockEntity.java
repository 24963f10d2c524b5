/*
 * Base for block entities that each own one energy buffer and persist it under the Energy key in
 * their save tag; subclasses only pass their registered type.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.energy.*;

// A block entity that owns an energy storage and saves its energy
public abstract class EnergyBlockEntity extends BlockEntity {
    /**
     * Capacity 10000, starting empty; the one-argument form also lets up to 10000 move in or out
     * per call.
     */
    private final EnergyStorage energy = new EnergyStorage(10000);

    protected EnergyBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public EnergyStorage getEnergyStorage() {
        return energy;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Energy", energy.serializeNBT(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Reads the same Energy key that saveAdditional writes, so the two must stay in step for
        // the amount to survive a reload.
        energy.deserializeNBT(registries, tag.get("Energy"));
    }
}
