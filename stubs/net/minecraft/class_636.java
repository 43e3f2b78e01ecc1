// Stand-in for Minecraft 1.20.x: ClientPlayerInteractionManager; a block breaks after four ticks.
package net.minecraft;

public class class_636 {
    private float field_3715;
    private class_2338 field_3714;

    public boolean continueDestroyBlock(class_2338 pos, class_2350 side) {
        class_638 world = class_310.method_1551().field_1687;
        if (!world.blocks.contains(pos)) return false;
        if (!pos.equals(field_3714)) {
            field_3714 = pos;
            field_3715 = 0;
        }
        // Same step for any block; the real manager uses hardness, tool and creative mode.
        field_3715 += 0.25f;
        if (field_3715 >= 1) {
            world.blocks.remove(pos);
            System.out.println("broke block " + pos);
            field_3714 = null;
            field_3715 = 0;
        }
        return true;
    }

    public void stopDestroyBlock() {
        field_3714 = null;
        field_3715 = 0;
    }

    public boolean isBreaking() {
        return field_3714 != null;
    }
}
