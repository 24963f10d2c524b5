// Stand-in for Blaze3D: keeps the vertices it is given
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class BufferBuilder implements VertexConsumer {
    List<float[]> vertices = new ArrayList<>();
    float[] last;
    public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        Vector3f p = pose.transformPosition(x, y, z, new Vector3f());
        // Unlike Blaze3D, vertices stay in a list as floats: position, RGBA, uv.
        vertices.add(last = new float[] {p.x, p.y, p.z, 1, 1, 1, 1, 0, 0});
        return this;
    }
    public VertexConsumer setColor(float red, float green, float blue, float alpha) { last[3] = red; last[4] = green; last[5] = blue; last[6] = alpha; return this; }
    public VertexConsumer setUv(float u, float v) { last[7] = u; last[8] = v; return this; }
    public MeshData buildOrThrow() { if (vertices.isEmpty()) throw new IllegalStateException("BufferBuilder was empty"); return new MeshData(vertices); }
}
