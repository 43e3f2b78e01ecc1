// Stand-in for Minecraft 1.20.x: VertexFormat and its draw modes.
package net.minecraft;

public class class_293 {
    public enum class_5596 {
        field_27380("TRIANGLE_STRIP"), field_27381("TRIANGLE_FAN");

        public final String label;

        class_5596(String label) {
            this.label = label;
        }
    }
}
