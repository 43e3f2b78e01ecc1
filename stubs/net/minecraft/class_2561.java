// Stand-in for Minecraft 1.20.x: Text.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String string) {
        return new class_5250(string, null);
    }

    String string();

    class_124 formatting();
}
