// Stand-in of the game's ButtonWidget.
package net.minecraft;

public class class_4185 extends class_339 {
	private final class_4241 onPress;

	protected class_4185(int width, int height, class_2561 message, class_4241 onPress) {
		super(0, 0, width, height, message);
		this.onPress = onPress;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(new class_4185(150, 20, message, onPress));
	}

	public void method_25306() { onPress.onPress(this); }

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public record class_7840(class_4185 button) {
		public class_7840 method_46434(int x, int y, int width, int height) {
			button.method_48229(x, y);
			button.field_22758 = width;
			button.height = height;
			return this;
		}

		/**
		 * Returns one shared button each call; the game builds a new one.
		 */
		public class_4185 method_46431() { return button; }
	}
}
