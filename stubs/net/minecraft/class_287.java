// Stand-in for Minecraft 1.20.x: BufferBuilder, keeps the vertices until class_289 draws them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 {
    private class_293.class_5596 mode;
    private final List<float[]> vertices = new ArrayList<>();
    private float[] vertex;

    public void method_1328(class_293.class_5596 mode, class_293 format) {
        this.mode = mode;
        vertices.clear();
    }

    public class_287 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f p = matrix.transformPosition(new Vector3f(x, y, z));
        vertex = new float[] {p.x, p.y, 0, 0, 0, 0};
        return this;
    }

    public class_287 method_1336(int r, int g, int b, int a) {
        vertex[2] = r;
        vertex[3] = g;
        vertex[4] = b;
        vertex[5] = a;
        return this;
    }

    public void method_1344() {
        vertices.add(vertex);
    }

    /** Prints one line a draw: the mode, the vertex count, the first vertex and its colour. */
    void draw() {
        float[] v = vertices.get(0);
        System.out.printf("draw %s %d vertices from (%s, %s) rgba(%d, %d, %d, %d)%n", mode.label, vertices.size(),
                v[0], v[1], (int) v[2], (int) v[3], (int) v[4], (int) v[5]);
        vertices.clear();
    }
}
