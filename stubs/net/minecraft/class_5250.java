// Stand-in of the game's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
	private final class_7417 content;
	public class_124 formatting;

	class_5250(class_7417 content) { this.content = content; }

	/**
	 * Keeps only the last formatting; the game merges each into the style.
	 */
	public class_5250 method_27692(class_124 formatting) { this.formatting = formatting; return this; }

	@Override public class_7417 method_10851() { return content; }

	@Override public String toString() { return content.asString(); }
}
