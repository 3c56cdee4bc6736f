/*
 * Adds a settings icon button to two menu screens after each of their inits; the button opens the
 * alias config screen with the current screen as its parent. It sits 4 pixels to the right of an
 * anchor button found by its translation key, or at a fixed offset from the screen centre when no
 * anchor is found.
 */
package de.rallalin.handler;

import de.rallalin.QuickCommands;
import de.rallalin.screen.ModConfigScreen;

import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_8662;

public final class MenuButtonHandler {
	private MenuButtonHandler() {}

	private static final String[] TITLE_ANCHOR = {"menu.online"};
	private static final String[] PAUSE_ANCHOR = {"menu.returnToMenu", "menu.disconnect"};

	public static void register() {
		ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
			if (screen instanceof class_442) {
				addSettingsButton(screen, width, height, TITLE_ANCHOR);
			} else if (screen instanceof class_433) {
				addSettingsButton(screen, width, height, PAUSE_ANCHOR);
			}
		});
	}

	private static void addSettingsButton(class_437 screen, int width, int height, String[] anchorKeys) {
		List<class_339> buttons = Screens.getButtons(screen);

		class_4185 anchor = findButton(buttons, anchorKeys);
		int gap = 4;
		// For example, an anchor at x 100 with width 200 puts the new button at x 304, on the
		// anchor's row.
		int x = anchor != null ? anchor.method_46426() + anchor.method_25368() + gap : width / 2 + 104;
		int y = anchor != null ? anchor.method_46427() : height / 4 + 96;

		class_8662 settingsBtn = class_8662
				.method_52723(
						class_2561.method_43471("gui.quick-cmds.settings_btn"),
						btn -> new ModConfigScreen(screen).open(),
						true)
				.method_52725(20)
				.method_52727(QuickCommands.id("widget/settings"), 16, 16)
				.method_73393()
				.method_52724();

		settingsBtn.method_48229(x, y);
		// Adding the button to this list attaches it to the screen, and because the event fires on
		// every init, the button is added again each time the screen is rebuilt.
		buttons.add(settingsBtn);
	}

	/**
	 * Returns the first widget, in screen order, that is a button whose label is translatable with
	 * any of the given keys, or null if there is none.
	 */
	private static class_4185 findButton(List<class_339> widgets, String[] keys) {
		for (class_339 widget : widgets) {
			if (widget instanceof class_4185 btn
					&& btn.method_25369().method_10851() instanceof class_2588 content) {
				for (String key : keys) {
					if (content.method_11022().equals(key)) return btn;
				}
			}
		}
		return null;
	}
}
