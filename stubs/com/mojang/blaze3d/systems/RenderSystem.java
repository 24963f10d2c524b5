// Stand-in for Blaze3D: render state calls, which do nothing here
package com.mojang.blaze3d.systems;

import java.util.function.*;
import net.minecraft.resources.*;

/**
 * No GL state changes here, unlike Blaze3D.
 */
public class RenderSystem {
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void depthMask(boolean mask) {}
    public static void setShader(Supplier<?> shader) {}
    public static void setShaderTexture(int unit, ResourceLocation texture) {}
}
