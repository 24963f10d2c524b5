// Stand-in for NeoForge
package net.neoforged.neoforge.energy;

import net.minecraft.core.*;
import net.minecraft.nbt.*;

public class EnergyStorage implements IEnergyStorage {
    protected int energy;
    protected int capacity;
    public EnergyStorage(int capacity) { this.capacity = capacity; }
    /**
     * No per-call limit or negative check, unlike NeoForge's maxReceive and canReceive.
     */
    public int receiveEnergy(int toReceive, boolean simulate) { int received = Math.min(capacity - energy, toReceive); if (!simulate) energy += received; return received; }
    public int extractEnergy(int toExtract, boolean simulate) { int extracted = Math.min(energy, toExtract); if (!simulate) energy -= extracted; return extracted; }
    public int getEnergyStored() { return energy; }
    public Tag serializeNBT(HolderLookup.Provider provider) { return IntTag.valueOf(energy); }
    public void deserializeNBT(HolderLookup.Provider provider, Tag nbt) { energy = ((IntTag) nbt).getAsInt(); }
}
