// Stand-in for Minecraft 1.20.x: GameOptions.
package net.minecraft;

public class class_315 {
    /**
     * Fixed defaults here, unlike GameOptions, which loads saved options.txt values.
     */
    private final class_7172<Integer> fov = new class_7172<>(70);
    private final class_7172<Double> mouseSensitivity = new class_7172<>(0.5);
    public final class_304 attackKey = new class_304("key.attack", class_3675.class_307.field_1672, 0, "key.categories.gameplay");
    public final class_304 useKey = new class_304("key.use", class_3675.class_307.field_1672, 1, "key.categories.gameplay");

    public class_7172<Integer> method_41808() {
        return fov;
    }

    public class_7172<Double> method_42495() {
        return mouseSensitivity;
    }
}
