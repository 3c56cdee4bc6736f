// Stand-in of the game's TextFieldWidget.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
	private String text = "";
	private int maxLength = 32;
	private int cursor;
	private Consumer<String> changedListener = text -> {};

	public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
	}

	public void method_1852(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
		cursor = this.text.length();
		changedListener.accept(this.text);
	}

	public String method_1882() { return text; }
	public void method_1863(Consumer<String> listener) { changedListener = listener; }
	/**
	 * Leaves longer existing text uncut, while the game's setter truncates it.
	 */
	public void method_1880(int maxLength) { this.maxLength = maxLength; }
	public int method_1881() { return cursor; }
	public void setCursor(int cursor) { this.cursor = cursor; }
	public void method_47404(class_2561 placeholder) {}
}
