// Stand-in for NeoForge
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;

public class ConfigurationScreen extends Screen {
    /**
     * Empty, unlike NeoForge's config editor.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) { super(Component.translatable("neoforge.configuration.title")); }
}
