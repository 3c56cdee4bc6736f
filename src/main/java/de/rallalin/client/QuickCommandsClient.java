/*
 * Client entry point that registers an unbound key binding, loads the alias config, and hooks up
 * the chat alias handler and the menu settings button. On every client tick it checks the binding,
 * and on a press it opens a new class_408 screen seeded with the alias prefix, so an alias can be
 * typed straight away.
 */
package de.rallalin.client;

import de.rallalin.QuickCommands;
import de.rallalin.config.ModConfig;
import de.rallalin.handler.AliasHandler;
import de.rallalin.handler.MenuButtonHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_408;

public class QuickCommandsClient implements ClientModInitializer {

    private static final class_304.class_11900 CATEGORY = new class_304.class_11900(QuickCommands.id("options"));
    private static final String KEY = "keyquick-cmds.";
    public class_304 openClientCommand;

    @Override
    public void onInitializeClient() {
        // Runs first so that openClientCommand is already set before the tick listener below can
        // read it; -1 in the binding leaves it without a default key.
        registerKeyBinds();
        ModConfig.load();
        AliasHandler.register();
        MenuButtonHandler.register();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (openClientCommand.method_1436()) {
                client.method_1507(new class_408(AliasHandler.PREFIX, false));
            }
        });
    }

    private void registerKeyBinds() {
        openClientCommand = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        KEY + "open_clien_cmd",
                        class_3675.class_307.field_1668,
                        -1,
                        CATEGORY
                ));
    }
}
