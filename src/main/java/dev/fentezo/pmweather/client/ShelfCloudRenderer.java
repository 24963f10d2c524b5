/*
 * Draws a translucent, animated cloud deck as a camera-centred grid of textured quads. Six main
 * layers sit at base heights 110 to 130 and three lower, faster scud layers at 95 to 101, and
 * getTurbulence displaces each quad's four corner heights. Both passes share one buffer and one
 * set of render states and are uploaded in a single draw at the end. The caller's intensity scales
 * only the alpha, and time comes from the system clock rather than game ticks.
 */
package dev.fentezo.pmweather.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class ShelfCloudRenderer {
    
    /**
     * Vanilla cloud texture, bound to texture slot 0 for every quad drawn here.
     */
    private static final ResourceLocation CLOUD_TEXTURE = ResourceLocation.parse("minecraft:textures/environment/clouds.png");

    // Smooth turbulence function for rolling fluid clouds
    private static float getTurbulence(float x, float y, float z, float time, float scale, float speed) {
        // The first term lies in 0 to 14, the second subtracts 0 to 6 and the third adds -2 to 2,
        // so the result falls between -8 and 16 blocks. The scale argument multiplies spatial
        // frequency and speed multiplies how fast time shifts the phases.
        float noise = 0.0f;
        // Layer 1: Large rolling billows
        noise += Math.abs((float) (Math.sin((x + y * 1.5f) * 0.02f * scale + time * 0.5f * speed) * Math.cos((z + y * 1.5f) * 0.02f * scale + time * 0.5f * speed))) * 14.0f;
        
        // Layer 2: Medium domes subtracted from the billows
        noise -= Math.abs((float) (Math.sin((x - y) * 0.08f * scale - time * 1.2f * speed) * Math.cos((z + y) * 0.08f * scale + time * 0.8f * speed))) * 6.0f;
        
        // Layer 3: Small rippling detail
        noise += (float) (Math.sin((x + y * 0.5f) * 0.25f * scale + time * 2.5f * speed) * Math.cos((z - y * 0.5f) * 0.25f * scale - time * 2.0f * speed)) * 2.0f;
        
        return noise;
    }

    public static void renderShelfCloud(PoseStack poseStack, double camX, double camY, double camZ, float intensity) {
        Minecraft mc = Minecraft.getInstance();
        // Returns before any render state is touched, so blending and depth settings only change
        // when something will be drawn.
        if (mc.level == null || intensity <= 0.01f) return;

        // Seconds on the system clock, wrapped every 100 seconds so the float stays small and
        // precise; the wrap makes the animation jump once per cycle.
        float time = (Util.getMillis() % 100000) / 1000.0f;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::getPositionTexColorShader);
        RenderSystem.setShaderTexture(0, CLOUD_TEXTURE);
        // Depth writes are turned off so the overlapping translucent layers don't hide one another
        // through the depth buffer; they are turned back on after the draw.
        RenderSystem.depthMask(false);

        Tesselator tess = Tesselator.getInstance();
        // Every quad of both passes goes into this one buffer, so each quad must be emitted as
        // exactly four vertices in order.
        BufferBuilder buffer = tess.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX_COLOR);
        Matrix4f matrix = poseStack.last().pose();

        int radiusCells = 24; // Grid radius in cells (~96 blocks)
        float step = 4.0f; // Grid cell size in blocks
        
        float baseR = 0.12f; // Blue-gray base color
        float baseG = 0.16f;
        float baseB = 0.18f;
        
        // Snaps the grid to multiples of step so cells don't slide as the camera moves, then backs
        // off by the radius. Example: camX 13.7 snaps to 12, and the grid runs from -84 to just
        // under 108.
        float startX = (float) (Math.floor(camX / step) * step) - radiusCells * step;
        float startZ = (float) (Math.floor(camZ / step) * step) - radiusCells * step;

        // MULTI-LAYERED VOLUMETRIC STACKING CONFIGURATION
        int VOLUME_LAYERS = 6;      // Stack 6 vertical layers of cloud vertices to create 3D depth
        float LAYER_SPACING = 4.0f; // Layer vertical separation spacing
        float baseHeightMain = 110.0f;

        // 1. MAIN SHELF LAYERS
        // Layers are drawn from the highest down
        for (int layer = VOLUME_LAYERS - 1; layer >= 0; layer--) {
            float yOffset = layer * LAYER_SPACING;
            // Per-layer transparency
            float layerAlpha = Math.min(0.35f, intensity * 0.35f); 
            // Higher layers get a slightly brighter tint
            float r = baseR + layer * 0.01f;
            float g = baseG + layer * 0.01f;
            float b = baseB + layer * 0.01f;

            // 48 cells per axis gives 2304 quads a layer; the six main and three scud layers add
            // up to 20736 quads per call.
            for (float x = startX; x < startX + radiusCells * 2 * step; x += step) {
                for (float z = startZ; z < startZ + radiusCells * 2 * step; z += step) {
                    // Vertex heights offset by the layer's altitude spacing
                    float y1 = (float) Math.floor(baseHeightMain + yOffset + getTurbulence(x, yOffset, z, time, 1.0f, 1.0f)) - (float) camY;
                    float y2 = (float) Math.floor(baseHeightMain + yOffset + getTurbulence(x, yOffset, z + step, time, 1.0f, 1.0f)) - (float) camY;
                    float y3 = (float) Math.floor(baseHeightMain + yOffset + getTurbulence(x + step, yOffset, z + step, time, 1.0f, 1.0f)) - (float) camY;
                    float y4 = (float) Math.floor(baseHeightMain + yOffset + getTurbulence(x + step, yOffset, z, time, 1.0f, 1.0f)) - (float) camY;

                    float px = x - (float) camX;
                    float pz = z - (float) camZ;

                    float uvScale = 0.015f;
                    // floor(time * 0.1) / 10 moves the texture in steps of 0.1 every 10 seconds
                    // instead of scrolling smoothly.
                    float uOffset = (float) Math.floor(time * 0.01f * 10.0f) / 10.0f;
                    // Shifts each layer's texture by its height: yOffset 0 and 4 give 0, 8 and 12
                    // give 0.1, 16 gives 0.2 and 20 gives 0.3, so most stacked layers don't show
                    // the same pattern.
                    float vOffset = (float) Math.floor(yOffset * 0.015f * 10.0f) / 10.0f;
                    float u1 = x * uvScale + uOffset;
                    float v1 = z * uvScale + vOffset;
                    float u2 = (x + step) * uvScale + uOffset;
                    float v2 = (z + step) * uvScale + vOffset;

                    // Corners are emitted as (x,z), (x+step,z), (x+step,z+step), (x,z+step),
                    // walking the quad's edge so the triangles built from it don't cross.
                    buffer.addVertex(matrix, px, y1, pz).setColor(r, g, b, layerAlpha).setUv(u1, v1);
                    buffer.addVertex(matrix, px + step, y4, pz).setColor(r, g, b, layerAlpha).setUv(u2, v1);
                    buffer.addVertex(matrix, px + step, y3, pz + step).setColor(r, g, b, layerAlpha).setUv(u2, v2);
                    buffer.addVertex(matrix, px, y2, pz + step).setColor(r, g, b, layerAlpha).setUv(u1, v2);
                }
            }
        }

        // 2. FAST-MOVING LOW SCUD CLOUDS
        // Low-hanging scud drifts in parallel layers below the main shelf
        int SCUD_LAYERS = 3;
        float SCUD_SPACING = 3.0f;
        float baseHeightScud = 95.0f;
        // Scud alpha is capped at 0.15, less than half the main layers' 0.35.
        float scudAlpha = Math.min(0.15f, intensity * 0.15f);
        
        for (int layer = SCUD_LAYERS - 1; layer >= 0; layer--) {
            float yOffset = layer * SCUD_SPACING;
            for (float x = startX; x < startX + radiusCells * 2 * step; x += step) {
                for (float z = startZ; z < startZ + radiusCells * 2 * step; z += step) {
                    // Scud clouds use smaller-scale, faster turbulence
                    float y1 = (float) Math.floor(baseHeightScud + yOffset + getTurbulence(x, yOffset, z, time, 2.5f, 2.0f)) - (float) camY;
                    float y2 = (float) Math.floor(baseHeightScud + yOffset + getTurbulence(x, yOffset, z + step, time, 2.5f, 2.0f)) - (float) camY;
                    float y3 = (float) Math.floor(baseHeightScud + yOffset + getTurbulence(x + step, yOffset, z + step, time, 2.5f, 2.0f)) - (float) camY;
                    float y4 = (float) Math.floor(baseHeightScud + yOffset + getTurbulence(x + step, yOffset, z, time, 2.5f, 2.0f)) - (float) camY;

                    float px = x - (float) camX;
                    float pz = z - (float) camZ;

                    float uvScale = 0.03f;
                    // The scud texture moves in steps of 0.1: u increases every 2.5 seconds and v
                    // decreases every 5 seconds, so it slides diagonally across the main deck.
                    float uOffset = (float) Math.floor(time * 0.04f * 10.0f) / 10.0f;
                    float vOffset = (float) Math.floor(-(time * 0.02f) * 10.0f) / 10.0f;
                    float u1 = x * uvScale + uOffset;
                    float v1 = z * uvScale + vOffset;
                    float u2 = (x + step) * uvScale + uOffset;
                    float v2 = (z + step) * uvScale + vOffset;

                    buffer.addVertex(matrix, px, y1, pz).setColor(baseR, baseG, baseB, scudAlpha).setUv(u1, v1);
                    buffer.addVertex(matrix, px + step, y4, pz).setColor(baseR, baseG, baseB, scudAlpha).setUv(u2, v1);
                    buffer.addVertex(matrix, px + step, y3, pz + step).setColor(baseR, baseG, baseB, scudAlpha).setUv(u2, v2);
                    buffer.addVertex(matrix, px, y2, pz + step).setColor(baseR, baseG, baseB, scudAlpha).setUv(u1, v2);
                }
            }
        }

        // Builds and draws every quad of both passes in one call.
        BufferUploader.drawWithShader(buffer.buildOrThrow());
        // Restores depth writes and disables blending for whatever renders next.
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }
}
