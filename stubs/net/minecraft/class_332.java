// Stand-in for Minecraft 1.20.x: DrawContext.
package net.minecraft;

public class class_332 {
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return matrices;
    }

    /**
     * Prints, ignoring shadow; DrawContext draws, returning int.
     */
    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        int rgb = text.formatting() != null ? text.formatting().color : color & 0xFFFFFF;
        System.out.printf("text \"%s\" at (%d, %d) #%06X%n", text.string(), x, y, rgb);
    }
}
