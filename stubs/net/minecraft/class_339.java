// Stand-in of the game's ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_364, class_6379 {
	private int x;
	private int y;
	public int field_22758;
	int height;
	private final class_2561 message;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		method_48229(x, y);
		this.field_22758 = width;
		this.height = height;
		this.message = message;
	}

	public int method_46426() { return x; }
	public int method_46427() { return y; }
	public void method_46421(int x) { this.x = x; }
	public void method_46419(int y) { this.y = y; }
	public void method_48229(int x, int y) { this.x = x; this.y = y; }
	public int method_25368() { return field_22758; }
	public int method_25364() { return height; }
	public void method_25358(int width) { field_22758 = width; }
	public class_2561 method_25369() { return message; }
	/**
	 * Draws nothing, while the game's widget renders itself.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {}
}
