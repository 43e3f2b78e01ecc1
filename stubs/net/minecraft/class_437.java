// Stand-in for Minecraft 1.20.x: Screen, any open screen.
package net.minecraft;

public class class_437 {
    /** mouseClicked: prints the click that the screen receives. */
    public boolean method_25402(double x, double y, int button) {
        System.out.println("screen click button " + button);
        return true;
    }
}
