// Stand-in for Minecraft 1.20.x: Direction, the face of a block, in the order of class_238.clip's axes.
package net.minecraft;

public enum class_2350 {
    WEST, EAST, DOWN, UP, NORTH, SOUTH
}
