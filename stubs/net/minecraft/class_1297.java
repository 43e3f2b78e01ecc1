// Stand-in for Minecraft 1.20.x: Entity, a 0.6 wide and 1.8 tall box standing at its feet.
package net.minecraft;

public class class_1297 {
    public final int id;
    public final double x;
    public final double y;
    public final double z;
    private float yaw;
    private float pitch;
    public float field_5982;
    public float field_6004;

    public class_1297(int id, double x, double y, double z) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_238 box() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5863() {
        return true;
    }
}
