// Stand-in for Blaze3D
package com.mojang.blaze3d.vertex;

import java.util.*;

public record MeshData(List<float[]> vertices) {}
