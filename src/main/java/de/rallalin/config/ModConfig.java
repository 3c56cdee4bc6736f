/*
 * Holds a string-to-string alias map in the shared INSTANCE. load() rebuilds it from
 * quick-cmds.json in the config folder, and save() writes it back as pretty-printed JSON. Both log
 * file and parse errors instead of throwing them.
 */
package de.rallalin.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import de.rallalin.QuickCommands;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * load() swaps in a new object, so keep no reference to INSTANCE or its map across a reload.
	 */
	public static ModConfig INSTANCE = new ModConfig();

	// Gson reads the map back in file order.
	public Map<String, String> aliases = new LinkedHashMap<>();

	private static Path path() {
		return FabricLoader.getInstance().getConfigDir().resolve(QuickCommands.MOD_ID + ".json");
	}

	public static void load() {
		// A missing, empty or unparsable file therefore leaves an empty map, not the aliases held
		// before the call; Gson gives null for an empty file.
		INSTANCE = new ModConfig();
		if (!Files.exists(path())) return;
		try (Reader reader = Files.newBufferedReader(path())) {
			ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
			if (loaded != null) INSTANCE = loaded;
		} catch (IOException | JsonParseException e) {
			QuickCommands.LOGGER.error("Could not read {}", path(), e);
		}
	}

	public static void save() {
		try {
			// Creating the folder first lets the write succeed on a first run.
			Files.createDirectories(path().getParent());
			Files.writeString(path(), GSON.toJson(INSTANCE));
		} catch (IOException e) {
			QuickCommands.LOGGER.error("Could not write {}", path(), e);
		}
	}
}
