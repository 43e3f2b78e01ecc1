// Stand-in for Minecraft 1.20.x: Window, an 854x480 framebuffer at GUI scale 2.
package net.minecraft;

public class class_1041 {
    private final int width = 854;
    private final int height = 480;
    private final double scale = 2;

    public int method_4489() {
        return width;
    }

    public int method_4506() {
        return height;
    }

    public double method_4495() {
        return scale;
    }

    public int method_4486() {
        return (int) Math.ceil(width / scale);
    }

    public int method_4502() {
        return (int) Math.ceil(height / scale);
    }
}
