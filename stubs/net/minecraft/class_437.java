// Stand-in of the game's Screen.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
	protected final class_2561 field_22785;
	/**
	 * Set at construction here; the game's screen gets its client only in init, so it is null
	 * before that.
	 */
	protected class_310 field_22787 = class_310.method_1551();
	protected class_327 field_22793 = field_22787.field_1772;
	public int field_22789;
	public int field_22790;
	private final List<class_339> widgets = new ArrayList<>();

	protected class_437(class_2561 title) { this.field_22785 = title; }

	public void method_25423(class_310 client, int width, int height) {
		field_22789 = width;
		field_22790 = height;
		widgets.clear();
		method_25426();
	}

	protected void method_25426() {}

	protected <T extends class_339> T method_37063(T widget) {
		widgets.add(widget);
		return widget;
	}

	public List<class_339> widgets() { return widgets; }

	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		method_25420(context, mouseX, mouseY, deltaTicks);
		for (class_339 widget : widgets) widget.method_25394(context, mouseX, mouseY, deltaTicks);
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {}
	protected void method_57735(class_332 context) {}
	public void method_25419() { field_22787.method_1507(null); }
}
