// Stand-in of the game's TitleScreen.
package net.minecraft;

public class class_442 extends class_437 {
	public class_442() { super(class_2561.method_43471("narrator.screen.title")); }

	@Override
	protected void method_25426() {
		for (String key : new String[] {"menu.singleplayer", "menu.online"}) {
			// Buttons here do nothing on press; the game's buttons open other screens.
			int y = field_22790 / 4 + (key.equals("menu.online") ? 96 : 48);
			method_37063(class_4185.method_46430(class_2561.method_43471(key), b -> {}).method_46434(field_22789 / 2 - 100, y, 200, 20).method_46431());
		}
	}
}
