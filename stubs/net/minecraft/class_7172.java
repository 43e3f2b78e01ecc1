// Stand-in for Minecraft 1.20.x: SimpleOption, an option holding its value.
package net.minecraft;

public class class_7172<T> {
    private final T value;

    public class_7172(T value) {
        this.value = value;
    }

    public T method_41753() {
        return value;
    }
}
