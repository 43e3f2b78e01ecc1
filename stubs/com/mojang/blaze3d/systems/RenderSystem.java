// Stand-in for Minecraft 1.20.x: RenderSystem; nothing is rendered, so its state calls do nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.class_5944;

public final class RenderSystem {
    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void defaultBlendFunc() {}

    public static void enableDepthTest() {}

    public static void disableDepthTest() {}

    public static void setShader(Supplier<class_5944> shader) {}
}
