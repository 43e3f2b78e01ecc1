// Stand-in for Minecraft 1.20.x: Vec3d, a point or vector.
package net.minecraft;

public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    /** The unit vector looking at pitch and yaw, in degrees; yaw 0 looks along +Z. */
    public static class_243 method_1030(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public class_243 method_1019(class_243 o) {
        return new class_243(field_1352 + o.field_1352, field_1351 + o.field_1351, field_1350 + o.field_1350);
    }

    public class_243 method_1020(class_243 o) {
        return method_1019(o.method_1021(-1));
    }

    public class_243 method_1021(double f) {
        return new class_243(field_1352 * f, field_1351 * f, field_1350 * f);
    }

    public class_243 lerp(class_243 to, double delta) {
        return method_1019(to.method_1020(this).method_1021(delta));
    }

    public double method_1022(class_243 o) {
        class_243 d = method_1020(o);
        return Math.sqrt(d.dot(d));
    }

    public class_243 method_1036(class_243 o) {
        return new class_243(field_1351 * o.field_1350 - field_1350 * o.field_1351,
                field_1350 * o.field_1352 - field_1352 * o.field_1350,
                field_1352 * o.field_1351 - field_1351 * o.field_1352);
    }

    public class_243 method_1029() {
        double length = Math.sqrt(dot(this));
        return length < 1.0E-4 ? new class_243(0, 0, 0) : method_1021(1 / length);
    }

    private double dot(class_243 o) {
        return field_1352 * o.field_1352 + field_1351 * o.field_1351 + field_1350 * o.field_1350;
    }
}
