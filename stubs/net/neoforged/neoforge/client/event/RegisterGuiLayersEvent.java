// Stand-in for NeoForge
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterGuiLayersEvent extends Event {
    Map<ResourceLocation, LayeredDraw.Layer> layers;
    public RegisterGuiLayersEvent(Map<ResourceLocation, LayeredDraw.Layer> layers) { this.layers = layers; }
    public void registerAboveAll(ResourceLocation id, LayeredDraw.Layer layer) { layers.put(id, layer); }
}
