// Stand-in for Minecraft 1.20.x: GameRenderer.
package net.minecraft;

public class class_757 {
    private static final class_5944 POSITION_COLOR_SHADER = new class_5944();
    private final class_4184 camera = new class_4184();

    public static class_5944 method_34540() {
        return POSITION_COLOR_SHADER;
    }

    public class_4184 method_19418() {
        return camera;
    }

    /** The vanilla pick: the nearer of block and entity along the player's look, within reach. */
    public void pick(float tickDelta) {
        class_310 mc = class_310.method_1551();
        class_746 player = mc.field_1724;
        // tickDelta is unused; the real pick interpolates, reaches entities to 6 in creative and
        // drops survival entity hits past 3.
        double reach = player.method_7337() ? 5.0 : 4.5;
        class_243 eye = player.eyePos();
        class_243 end = eye.method_1019(class_243.method_1030(player.method_36455(), player.method_36454()).method_1021(reach));
        class_3965 block = mc.field_1687.method_17742(new class_3959(eye, end,
                class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));
        double blockDistance = block.missed ? reach : eye.method_1022(block.method_17784());
        class_3966 entity = class_1675.method_18075(player, eye, end, new class_238(eye, end).method_1014(1.0),
                e -> !e.method_7325() && e.method_5863(), blockDistance * blockDistance);
        mc.field_1765 = entity != null ? entity : block;
        mc.field_1692 = entity != null ? entity.method_17782() : null;
    }
}
