// Stand-in of the game's start: the title screen, then each line of standard input typed into the chat.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.loader.impl.ModLoader;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_408;
import net.minecraft.class_442;

public class Main {
	/**
	 * The game's main parses launch options and runs a render loop; here standard input drives the
	 * chat instead.
	 */
	public static void main(String[] args) throws Exception {
		class_310 client = start();
		for (class_339 b : Screens.getButtons(client.currentScreen)) {
			System.out.println("[title screen] " + b.method_25369() + " " + b.method_46426() + " " + b.method_46427());
		}
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			System.out.println("> " + line);
			class_408 chat = new class_408(line, false);
			client.method_1507(chat);
			chat.suggestor.shown.forEach(s -> System.out.println("[suggested] " + s.apply(line)));
			chat.send();
			client.tick();
		});
	}

	public static class_310 start() throws ReflectiveOperationException {
		class_310 client = new class_310();
		for (ClientModInitializer mod : ModLoader.entrypoints("client", ClientModInitializer.class)) mod.onInitializeClient();
		client.method_1507(new class_442());
		return client;
	}
}
