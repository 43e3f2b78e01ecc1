// Stand-in for Minecraft 1.20.x: TextRenderer; class_332 prints the text itself.
package net.minecraft;

public class class_327 {
}
