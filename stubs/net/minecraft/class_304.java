// Stand-in of the game's KeyBinding.
package net.minecraft;

public class class_304 {
	public final String id;
	private int timesPressed;

	/**
	 * Keeps only the id; the game's binding also stores its key and category.
	 */
	public class_304(String id, class_3675.class_307 type, int code, class_11900 category) { this.id = id; }

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}

	public void press() { timesPressed++; }

	public record class_11900(class_2960 id) {}
}
