// Stand-in for Minecraft 1.20.x: Formatting, the text colours that the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060(0x55FF55), field_1061(0xFF5555);

    public final int color;

    class_124(int color) {
        this.color = color;
    }
}
