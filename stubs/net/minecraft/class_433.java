// Stand-in of the game's GameMenuScreen: left by "menu.returnToMenu" in single-player, else "menu.disconnect".
package net.minecraft;

public class class_433 extends class_437 {
	public class_433(boolean showMenu) { super(class_2561.method_43471("menu.game")); }

	@Override
	protected void method_25426() {
		String key = field_22787.singleplayer ? "menu.returnToMenu" : "menu.disconnect";
		method_37063(class_4185.method_46430(class_2561.method_43471(key), b -> {}).method_46434(field_22789 / 2 - 102, field_22790 / 4 + 128, 204, 20).method_46431());
	}
}
