// Stand-in for Minecraft 1.20.x: VertexFormats.
package net.minecraft;

public final class class_290 {
    public static final class_293 field_1576 = new class_293();
}
