// Stand-in of the game's EntryListWidget.
package net.minecraft;

import java.util.*;

public abstract class class_350<E extends class_350.class_351<E>> extends class_339 {
	protected final class_310 field_22740;
	private final int itemHeight;
	private final List<E> entries = new ArrayList<>();

	public class_350(class_310 client, int width, int height, int y, int itemHeight) {
		super(0, y, width, height, null);
		this.field_22740 = client;
		this.itemHeight = itemHeight;
	}

	protected void method_25321(E entry) { entries.add(entry); }
	protected void method_25330(E entry) { entries.remove(entry); }
	protected void method_25339() { entries.clear(); }
	public List<E> method_25396() { return entries; }
	public int method_25322() { return 220; }
	protected int method_65507() { return method_46426() + field_22758 - 6; }
	public E method_25336() { return null; } // no focus in this host
	public class_364 method_25399() { return method_25336(); }

	/**
	 * Lays out every entry in one column with no scrolling or clipping to the list's height,
	 * unlike the game's list.
	 */
	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		int x = method_46426() + (field_22758 - method_25322()) / 2;
		for (int i = 0; i < entries.size(); i++) {
			E entry = entries.get(i);
			entry.x = x;
			entry.y = method_46427() + i * itemHeight;
			entry.width = method_25322();
			entry.height = itemHeight;
			entry.method_25343(context, mouseX, mouseY, false, deltaTicks); // no pointer in this host
		}
	}

	public abstract static class class_351<E extends class_351<E>> implements class_364 {
		int x, y, width, height;

		public int method_46426() { return x; }
		public int method_46427() { return y; }
		public int method_25368() { return width; }
		public int method_25364() { return height; }
		public abstract void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float deltaTicks);
	}
}
