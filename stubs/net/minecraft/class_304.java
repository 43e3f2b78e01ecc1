// Stand-in for Minecraft 1.20.x: KeyBinding, found by its bound key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> BY_KEY = new HashMap<>();

    public final String translationKey;
    public final String category;
    public final class_3675.class_306 key;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.category = category;
        this.key = type.method_1447(code);
        BY_KEY.put(key, this);
    }

    /** Adds one press to the binding on this key. */
    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) binding.timesPressed++;
    }

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) binding.pressed = pressed;
    }

    public boolean method_1434() {
        return pressed;
    }

    /** Takes one queued press. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
