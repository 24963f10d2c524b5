// Stand-in for Blaze3D
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    /**
     * Empty, unlike Blaze3D's three-element format.
     */
    public static final VertexFormat POSITION_TEX_COLOR = new VertexFormat();
}
