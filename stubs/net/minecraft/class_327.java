// Stand-in of the game's TextRenderer.
package net.minecraft;

public class class_327 {
}
