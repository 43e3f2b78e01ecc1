// Stand-in for Minecraft 1.20.x: MatrixStack, one identity matrix.
package net.minecraft;

import org.joml.Matrix4f;

public class class_4587 {
    /**
     * One entry; MatrixStack keeps a push/pop stack.
     */
    private final class_4665 entry = new class_4665();

    public class_4665 method_23760() {
        return entry;
    }

    public static final class class_4665 {
        private final Matrix4f positionMatrix = new Matrix4f();

        public Matrix4f method_23761() {
            return positionMatrix;
        }
    }
}
