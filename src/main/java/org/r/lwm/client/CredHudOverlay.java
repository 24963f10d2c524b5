/*
 * Draws at 10, 10 in white only when the main-hand item is a CredItem whose HUD flag is true; with
 * no player it draws nothing, and a missing cred amount reads as 0.
 */
package org.r.lwm.client;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.world.item.*;

import org.r.lwm.*;
import org.r.lwm.item.*;

// Shows the creds of the held cred battery while its HUD is open
public class CredHudOverlay implements LayeredDraw.Layer {
    @Override
    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        ItemStack stack = mc.player.getMainHandItem();
        if (stack.getItem() instanceof CredItem && stack.getOrDefault(Lwm.HUD_OPEN.get(), false)) {
            guiGraphics.drawString(mc.font, "Creds: " + stack.getOrDefault(Lwm.CRED_AMOUNT.get(), 0), 10, 10, 0xFFFFFF);
        }
    }
}
