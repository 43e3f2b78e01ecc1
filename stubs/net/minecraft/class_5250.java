// Stand-in for Minecraft 1.20.x: MutableText, a literal with an optional formatting.
package net.minecraft;

public record class_5250(String string, class_124 formatting) implements class_2561 {
    public class_5250 method_27692(class_124 formatting) {
        return new class_5250(string, formatting);
    }
}
