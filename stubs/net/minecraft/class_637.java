// Stand-in of the game's ClientCommandSource.
package net.minecraft;

public class class_637 {
}
