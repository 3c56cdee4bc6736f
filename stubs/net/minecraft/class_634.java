// Stand-in of the game's ClientPlayNetworkHandler, on a stand-in server.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

import java.util.*;

import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;

public class class_634 {
	private final CommandDispatcher<class_637> dispatcher = new CommandDispatcher<>();
	private final class_637 source = new class_637();
	public final List<String> sent = new ArrayList<>();

	public class_634() {
		// The command tree is fixed here; the game's handler receives it from the server.
		for (String mode : new String[] {"survival", "creative", "adventure", "spectator"}) dispatcher.add("gamemode", mode);
		dispatcher.add("time", "set", "day");
		dispatcher.add("time", "set", "night");
	}

	public void method_45729(String message) {
		if (ClientSendMessageEvents.ALLOW_CHAT.invoker().allowSendChatMessage(message)) send("chat: " + message);
	}

	public void method_45730(String command) { send("command: " + command); }

	/**
	 * Packets are only recorded and printed here, never sent over a network.
	 */
	private void send(String packet) {
		sent.add(packet);
		System.out.println("[sent to server] " + packet);
	}

	public CommandDispatcher<class_637> method_2886() { return dispatcher; }
	public class_637 method_2875() { return source; }
}
