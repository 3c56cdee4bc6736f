/*
 * Boots the mod with ModLoader.boot and the game's Main once, then checks it through the game
 * classes. The tests cover alias expansion when chat is sent, the registered key, the settings
 * button beside menu buttons, the alias settings screen and its file, and chat suggestions. All
 * tests share one client, so reset() restores the two aliases before each.
 */
package de.rallalin;

import static org.junit.jupiter.api.Assertions.*;

import de.rallalin.config.ModConfig;
import de.rallalin.screen.ModConfigScreen;
import de.rallalin.screen.widget.AliasListWidget;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.ModLoader;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.*;

/** Starts the mod as ModLoader.main does and plays it in the stand-in game. */
class QuickCommandsTest {
	static class_310 client;
	/**
	 * Names read from the file at startup, copied before reset() reorders the map.
	 */
	static List<String> loaded;

	@BeforeAll
	static void start() throws Exception {
		// Written before boot and start so the mod loads these two aliases while starting, in the
		// order !hi, !g.
		Path config = FabricLoader.getInstance().getConfigDir().resolve("quick-cmds.json");
		Files.createDirectories(config.getParent());
		Files.writeString(config, "{\"aliases\": {\"!hi\": \"hello there\", \"!g\": \"/gamemode\"}}");
		ModLoader.boot();
		client = Main.start();
		loaded = List.copyOf(ModConfig.INSTANCE.aliases.keySet());
	}

	/**
	 * Each test begins with !g then !hi, the reverse of the file, whatever earlier tests added or
	 * removed.
	 */
	@BeforeEach
	void reset() {
		ModConfig.INSTANCE.aliases.clear();
		ModConfig.INSTANCE.aliases.put("!g", "/gamemode");
		ModConfig.INSTANCE.aliases.put("!hi", "hello there");
	}

	static class_408 chat(String text) {
		client.method_1507(new class_408(text, false));
		return (class_408) client.currentScreen;
	}

	/**
	 * Each suggestion is applied to the field text, so "!g cre" yields the whole line "!g
	 * creative".
	 */
	static List<String> suggestions(class_408 chat) {
		return chat.suggestor.shown.stream().map(s -> s.apply(chat.chatField.method_1882())).toList();
	}

	/**
	 * Takes the first widget of the type whose message's toString equals key, or any of that type
	 * when key is null; orElseThrow fails the test when none matches.
	 */
	static <T> T widget(Class<T> type, String key) {
		return Screens.getButtons(client.currentScreen).stream().filter(w -> type.isInstance(w)
				&& (key == null || key.equals(w.method_25369().toString()))).map(type::cast).findFirst().orElseThrow();
	}

	/** 0, 0: right of the anchor, 4 px apart. */
	static List<Integer> settingsButtonFrom(class_339 anchor) {
		class_339 button = widget(class_8662.class, null);
		return List.of(button.method_46426() - anchor.method_46426() - anchor.method_25368() - 4, button.method_46427() - anchor.method_46427());
	}

	@Test
	void loadingRegistersTheKeyAndReadsTheConfig() {
		assertEquals("keyquick-cmds.open_clien_cmd", KeyBindingHelper.REGISTERED.get(0).id);
		assertEquals(List.of("!hi", "!g"), loaded);
	}

	@Test
	void aliasesAreSentAsTheirTargetPlusArgumentsAndUnknownOnesAreNot() {
		// A space-only target counts as none, so !blank is reported just like !nope.
		ModConfig.INSTANCE.aliases.put("!blank", " ");
		// "!g  creative " becomes /gamemode plus creative and goes out as the command "gamemode
		// creative", extra spaces dropped; "!hi you" goes out as chat; "!nope x" and "!blank" send
		// nothing.
		for (String line : List.of("!g  creative ", "!g", "!hi you", "plain text", "!nope x", "!blank")) chat(line).send();
		assertEquals(List.of("command: gamemode creative", "command: gamemode", "chat: hello there you", "chat: plain text"),
				client.field_1724.field_3944.sent);
		List<class_2561> shown = client.field_1724.messages;
		assertEquals("[error.quick-cmds.unknown_aliases [!nope], error.quick-cmds.unknown_aliases [!blank]]", shown.toString());
		assertEquals(class_124.field_1061, ((class_5250) shown.get(0)).formatting);
	}

	@Test
	void theKeyOpensTheChatHoldingThePrefix() {
		client.method_1507(null);
		client.tick();
		assertNull(client.currentScreen);
		KeyBindingHelper.REGISTERED.get(0).press();
		client.tick();
		assertEquals("!", ((class_408) client.currentScreen).chatField.method_1882());
	}

	@Test
	void theSettingsButtonSitsRightOfItsAnchorAndOpensTheSettings() {
		class_442 title = new class_442();
		client.method_1507(title);
		assertEquals(List.of(0, 0), settingsButtonFrom(widget(class_4185.class, "menu.online")));
		widget(class_8662.class, null).method_25306();
		widget(class_4185.class, "gui.done").method_25306();
		assertSame(title, client.currentScreen);
		for (String anchor : List.of("menu.returnToMenu", "menu.disconnect")) {
			client.singleplayer = anchor.equals("menu.returnToMenu");
			client.method_1507(new class_433(true));
			assertEquals(List.of(0, 0), settingsButtonFrom(widget(class_4185.class, anchor)));
		}
		client.method_1507(new class_442() {
			@Override
			protected void method_25426() {
				method_37063(class_4185.method_46430(() -> () -> "menu.online", b -> {}).method_46434(0, 0, 200, 20).method_46431());
			}
		});
		// The only button's message is a lambda text, not one made by class_2561.method_43471. The
		// settings button lands at x = 427 / 2 + 104 = 317, y = 240 / 4 + 96 = 156 instead of
		// beside it, so the offsets are 317 - 0 - 200 - 4 = 113 and 156.
		assertEquals(List.of(427 / 2 + 104 - 204, 240 / 4 + 96), settingsButtonFrom(widget(class_4185.class, null)));
	}

	static List<String> rows(AliasListWidget list) {
		return list.method_25396().stream().map(AliasListWidget.AliasEntry::getAlias).toList();
	}

	@Test
	void theSettingsScreenFiltersEditsAndSavesTheAliasesToTheirFile() {
		new ModConfigScreen(null).open();
		AliasListWidget list = widget(AliasListWidget.class, null);
		class_342 search = widget(class_342.class, null);
		// "GAME" finds !g through its target /gamemode, so the search ignores case and matches
		// targets.
		search.method_1852("GAME");
		assertEquals(List.of("!g"), rows(list));
		// Row 0 under "Hi" must be !hi: its child 2 is pressed, and once the search is cleared
		// only !g is left.
		search.method_1852("Hi");
		((class_4185) list.method_25396().get(0).method_25396().get(2)).method_25306();
		search.method_1852("");
		assertEquals(List.of("!g"), rows(list));
		String[] typed = {"x! ", " /time set day ", "!g", "/time"};
		// Even i adds a row and types its alias; odd i types that row's target. Row 1 gets "x! "
		// and " /time set day ", row 2 gets "!g" and "/time".
		for (int i = 0; i < 4; i++) {
			if (i % 2 == 0) widget(class_4185.class, "config.quick-cmds.screen.create.btn").method_25306();
			((class_342) list.method_25396().get(1 + i / 2).method_25396().get(i % 2)).method_1852(typed[i]);
		}
		class_342 field = (class_342) list.method_25396().get(0).method_25396().get(0);
		field.setCursor(1);
		// After a draw the "x! " row reads "!x! ", and row 0's cursor is still 1, where
		// method_1852 would have moved it to 2.
		client.currentScreen.method_25394(new class_332(), 0, 0, 0);
		assertEquals(List.of("!g", "!x! ", "!g"), rows(list));
		assertEquals(1, field.method_1881());
		widget(class_4185.class, "config.quick-cmds.screen.create.btn").method_25306(); // a blank row, not yet drawn
		widget(class_4185.class, "gui.done").method_25306();
		ModConfig.load(); // from the file that Done wrote
		// The blank row is dropped and text trimmed; the second !g row's /time replaces /gamemode
		// while !g keeps its first place.
		assertEquals(List.of("!g", "!x!"), List.copyOf(ModConfig.INSTANCE.aliases.keySet()));
		assertEquals(Map.of("!g", "/time", "!x!", "/time set day"), ModConfig.INSTANCE.aliases);
	}

	@Test
	void theChatSuggestsAliasNamesAndCommandArgumentsElseTheGamesOwn() {
		ModConfig.INSTANCE.aliases.put("!aaaaa", "/time");
		ModConfig.INSTANCE.aliases.put("!c", "xtime"); // chat, though "time" is a command
		// Sorted by name, not in map order (!g, !hi, !aaaaa, !c).
		assertEquals(List.of("!aaaaa", "!c", "!g", "!hi"), suggestions(chat("!")));
		// This is the completion of the expanded "/gamemode cre", shown under the alias.
		assertEquals(List.of("!g creative"), suggestions(chat("!g cre")));
		class_408 chat = chat("/time set d");
		assertEquals(List.of("/time set day"), suggestions(chat));
		for (String text : List.of("!c s", "!nope x", "!aaaaa set")) {
			// Filling the list first means each empty result proves the suggestions were cleared,
			// not merely never filled.
			chat.chatField.method_1852("/time set d");
			chat.chatField.method_1852(text);
			chat.chatField.setCursor(text.startsWith("!a") ? 1 : text.length()); // 1: outside the expanded command
			// setCursor fires no listener, so the suggestions are refreshed by hand.
			chat.suggestor.method_23934();
			assertEquals(List.of(), suggestions(chat), text);
		}
	}
}
