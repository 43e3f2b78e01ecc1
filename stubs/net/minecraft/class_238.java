// Stand-in for Minecraft 1.20.x: Box, an axis-aligned box.
package net.minecraft;

public class class_238 {
    private final double[] min;
    private final double[] max;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
        max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }

    public class_238(class_243 a, class_243 b) {
        this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350);
    }

    public class_238 method_1014(double d) {
        return new class_238(min[0] - d, min[1] - d, min[2] - d, max[0] + d, max[1] + d, max[2] + d);
    }

    public boolean intersects(class_238 o) {
        for (int i = 0; i < 3; i++) {
            if (o.max[i] < min[i] || o.min[i] > max[i]) return false;
        }
        return true;
    }

    /**
     * Where the segment from a to b enters this box: {fraction of the way, class_2350 ordinal of the
     * face}, or null when it misses; a segment starting inside enters at 0.
     */
    public double[] clip(class_243 a, class_243 b) {
        double[] from = {a.field_1352, a.field_1351, a.field_1350};
        double[] d = {b.field_1352 - from[0], b.field_1351 - from[1], b.field_1350 - from[2]};
        double enter = 0, exit = 1;
        int face = 0;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (from[i] < min[i] || from[i] > max[i]) return null;
                continue;
            }
            double t1 = (min[i] - from[i]) / d[i], t2 = (max[i] - from[i]) / d[i];
            if (Math.min(t1, t2) > enter) {
                enter = Math.min(t1, t2);
                face = 2 * i + (d[i] > 0 ? 0 : 1);
            }
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? new double[] {enter, face} : null;
    }
}
