// Stand-in of the game's Selectable.
package net.minecraft;

public interface class_6379 {
}
