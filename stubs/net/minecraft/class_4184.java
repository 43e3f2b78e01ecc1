// Stand-in for Minecraft 1.20.x: Camera.
package net.minecraft;

public class class_4184 {
    private boolean ready;
    private class_243 pos;
    private float yaw;
    private float pitch;

    /**
     * Takes the player's eye directly; Camera.update interpolates by tickDelta.
     */
    public void update(class_746 player) {
        pos = player.eyePos();
        yaw = player.method_36454();
        pitch = player.method_36455();
        ready = true;
    }

    public boolean method_19332() {
        return ready;
    }

    public class_243 method_19326() {
        return pos;
    }

    public float method_19330() {
        return yaw;
    }

    public float method_19329() {
        return pitch;
    }
}
