// Stand-in for Blaze3D: counts the draws
package com.mojang.blaze3d.vertex;

public class BufferUploader {
    public static int draws;
    public static MeshData last;
    public static void drawWithShader(MeshData mesh) { draws++; last = mesh; }
}
