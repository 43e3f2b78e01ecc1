// Stand-in for Minecraft 1.20.x: MathHelper.
package net.minecraft;

public final class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Exact; MathHelper uses a lookup table.
     */
    public static float method_15362(float radians) {
        return (float) Math.cos(radians);
    }

    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }
}
