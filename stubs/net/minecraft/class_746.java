// Stand-in of the game's ClientPlayerEntity.
package net.minecraft;

import java.util.*;

public class class_746 {
	public final class_634 field_3944 = new class_634();
	public final List<class_2561> messages = new ArrayList<>();

	/**
	 * overlay is ignored here, unlike the game.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message);
		System.out.println("[shown to player] " + message);
	}
}
