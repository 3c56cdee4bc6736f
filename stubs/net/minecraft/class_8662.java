// Stand-in of the game's TextIconButtonWidget.
package net.minecraft;

public class class_8662 extends class_4185 {
	class_8662(class_2561 message, class_4241 onPress) { super(150, 20, message, onPress); }

	/**
	 * hideLabel is ignored here, as are texture and icon size below.
	 */
	public static class_8663 method_52723(class_2561 message, class_4241 onPress, boolean hideLabel) {
		return new class_8663(new class_8662(message, onPress));
	}

	public record class_8663(class_8662 button) {
		public class_8663 method_52725(int width) { button.field_22758 = width; return this; }
		public class_8663 method_52727(class_2960 texture, int width, int height) { return this; }
		public class_8663 method_73393() { return this; }
		public class_8662 method_52724() { return button; }
	}
}
