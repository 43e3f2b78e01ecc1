// Stand-in for Minecraft 1.20.x: Screen, any open screen.
package net.minecraft;

public class class_437 {
}
