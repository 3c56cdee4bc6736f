// Stand-in of the game's TexturedButtonWidget.
package net.minecraft;

public class class_344 extends class_4185 {
	public class_344(int width, int height, class_8666 textures, class_4241 onPress, class_2561 message) {
		super(width, height, message, onPress);
	}
}
