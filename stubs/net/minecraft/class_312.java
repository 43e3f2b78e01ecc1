// Stand-in for Minecraft 1.20.x: Mouse, the mouse handler.
package net.minecraft;

public class class_312 {
    private final class_310 field_1779;
    private double x;
    private double y;
    private double dx;
    private double dy;
    private boolean locked = true;

    public class_312(class_310 client) {
        field_1779 = client;
    }

    public void onMove(long window, double x, double y) {
        dx += x - this.x;
        dy += y - this.y;
        this.x = x;
        this.y = y;
    }

    public void onPress(long window, int button, int action, int mods) {
        if (field_1779.field_1755 != null) {
            // On release with a screen open nothing happens; the game calls the screen's
            // mouseReleased.
            if (action == 1) field_1779.field_1755.method_25402(x, y, button);
            return;
        }
        class_3675.class_306 key = class_3675.class_307.field_1672.method_1447(button);
        class_304.method_1416(key, action == 1);
        if (action == 1) class_304.method_1420(key);
    }

    public void grabMouse() {
        locked = true;
        dx = 0;
        dy = 0;
    }

    /** Locks the cursor: the same method as grabMouse in the real game. */
    public void method_1612() {
        grabMouse();
    }

    public void method_1610() {
        locked = false;
    }

    public boolean method_1613() {
        return locked;
    }

    /** Each frame: turns the player by the movement while locked, and clears it. */
    public void turnPlayer() {
        if (locked) {
            class_746 player = field_1779.field_1724;
            player.method_36456(player.method_36454() + (float) (dx * 0.15));
            player.method_36457(class_3532.method_15363(player.method_36455() + (float) (dy * 0.15), -90, 90));
        }
        dx = 0;
        dy = 0;
    }
}
