/*
 * Holds the mod id, a logger named after it, and id(), which pairs that id with a given path as a
 * class_2960.
 */
package de.rallalin;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QuickCommands {
	public static final String MOD_ID = "quick-cmds";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
