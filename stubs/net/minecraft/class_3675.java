// Stand-in for Minecraft 1.20.x: InputUtil, keys by type and code.
package net.minecraft;

public final class class_3675 {
    public enum class_307 {
        field_1668, field_1672;

        public class_306 method_1447(int code) {
            return new class_306(this, code);
        }
    }

    public record class_306(class_307 type, int code) {}
}
