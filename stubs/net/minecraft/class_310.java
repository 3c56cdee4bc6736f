// Stand-in of the game's MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 {
	private static class_310 instance;
	public final class_327 field_1772 = new class_327();
	public final class_746 field_1724 = new class_746();
	public class_437 currentScreen;
	public boolean singleplayer;

	public class_310() { instance = this; }

	public static class_310 method_1551() { return instance; }

	/**
	 * Null stays null here; the game opens its title screen instead when no world is loaded.
	 */
	public void method_1507(class_437 screen) {
		currentScreen = screen;
		if (screen == null) return;
		screen.method_25423(this, 427, 240);
		ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, 427, 240);
	}

	public void tick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
