// Stand-in for Minecraft 1.20.x: ClientPlayerEntity, the player.
package net.minecraft;

public class class_746 extends class_1297 {
    public boolean creative;

    public class_746() {
        super(0, 0.5, 64, 0.5);
    }

    public class_243 eyePos() {
        // Always standing height; the real eye drops when sneaking.
        return new class_243(x, y + 1.62, z);
    }

    public boolean method_7337() {
        return creative;
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        int rgb = message.formatting() != null ? message.formatting().color : 0xFFFFFF;
        System.out.printf("%s %s #%06X%n", actionBar ? "[action bar]" : "[chat]", message.string(), rgb);
    }
}
