// Stand-in for Minecraft 1.20.x: ShaderProgram; nothing is rendered.
package net.minecraft;

public class class_5944 {
}
