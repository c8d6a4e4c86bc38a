// Stand-in for Mojang's BufferBuilder: keeps the vertices it is given.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class BufferBuilder implements VertexConsumer {
    /** One float[10] per vertex: x, y, z, red, green, blue, alpha, normal x, y, z. */
    public final List<float[]> vertices = new ArrayList<>();

    @Override public VertexConsumer addVertex(float x, float y, float z) { vertices.add(new float[] { x, y, z, 1, 1, 1, 1, 0, 0, 0 }); return this; }
    @Override public VertexConsumer setColor(float r, float g, float b, float a) { return put(3, r, g, b, a); }
    @Override public VertexConsumer setNormal(float x, float y, float z) { return put(7, x, y, z); }

    private VertexConsumer put(int at, float... values) {
        System.arraycopy(values, 0, vertices.get(vertices.size() - 1), at, values.length);
        return this;
    }
}
