/*
 * Intercepts outgoing chat. Messages starting with the prefix are looked up in the configured
 * alias map, expanded with any trailing arguments and sent in place of the typed text, which is
 * never sent itself.
 */
package de.rallalin.handler;

import de.rallalin.QuickCommands;
import de.rallalin.config.ModConfig;

import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class AliasHandler {

    public static final String PREFIX = "!";

    public static void register() {
        ClientSendMessageEvents.ALLOW_CHAT.register(AliasHandler::onSendChat);
    }

    private static boolean onSendChat(String message) {
        QuickCommands.LOGGER.info(message);
        if (!message.startsWith(PREFIX)) return true;

        // The alias key keeps the prefix, so config keys must include it; for example "!tp Steve"
        // gives the key "!tp" and the args "Steve".
        int space = message.indexOf(' ');
        String aliasKey = space == -1 ? message : message.substring(0, space);
        String args = space == -1 ? "" : message.substring(space + 1).trim();

        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return false;

        String command = ModConfig.INSTANCE.aliases.get(aliasKey);
        // An unknown or blank alias reports its key to the player in red and still cancels sending
        // the raw text.
        if (command == null || command.isBlank()) {
            player.method_7353(
                    class_2561.method_43469("error.quick-cmds.unknown_aliases", aliasKey)
                            .method_27692(class_124.field_1061),
                    false
            );
            return false;
        }

        if (!args.isEmpty()) {
            command = command + " " + args;
        }

        // A leading slash is stripped and the rest goes out through the command path, so "/tp
        // Steve" is sent as "tp Steve"; anything else goes out unchanged through the other send
        // method.
        if (command.startsWith("/")) {
            player.field_3944.method_45730(command.substring(1));
        } else {
            player.field_3944.method_45729(command);
        }

        return false;
    }
}
