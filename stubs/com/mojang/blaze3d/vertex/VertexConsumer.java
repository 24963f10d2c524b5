// Stand-in for Blaze3D
package com.mojang.blaze3d.vertex;

import org.joml.*;

public interface VertexConsumer {
    /**
     * Abstract here; a default method in Minecraft.
     */
    VertexConsumer addVertex(Matrix4f pose, float x, float y, float z);
    VertexConsumer setColor(float red, float green, float blue, float alpha);
    VertexConsumer setUv(float u, float v);
}
