// Stand-in for Minecraft
package net.minecraft.client.renderer;

public class GameRenderer {
    static final Object POSITION_TEX_COLOR = new Object();
    /**
     * Gives one fixed plain object here, not a ShaderInstance as in Minecraft.
     */
    public static Object getPositionTexColorShader() { return POSITION_TEX_COLOR; }
}
