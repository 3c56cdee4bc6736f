// Stand-in of the game's Element.
package net.minecraft;

public interface class_364 {
}
