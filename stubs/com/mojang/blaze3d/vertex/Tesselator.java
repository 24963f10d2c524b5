// Stand-in for Blaze3D
package com.mojang.blaze3d.vertex;

public class Tesselator {
    static final Tesselator INSTANCE = new Tesselator();
    public static Tesselator getInstance() { return INSTANCE; }
    /**
     * Mode and format are ignored, unlike Blaze3D.
     */
    public BufferBuilder begin(VertexFormat.Mode mode, VertexFormat format) { return new BufferBuilder(); }
}
