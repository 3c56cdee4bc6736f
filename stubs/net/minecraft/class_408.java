// Stand-in of the game's ChatScreen.
package net.minecraft;

public class class_408 extends class_437 {
	private final String originalChatText;
	public class_342 chatField;
	public class_4717 suggestor;

	public class_408(String text, boolean draft) {
		super(class_2561.method_43471("chat_screen.title"));
		this.originalChatText = text;
	}

	@Override
	protected void method_25426() {
		chatField = method_37063(new class_342(field_22793, 4, field_22790 - 12, field_22789 - 4, 12, field_22785));
		chatField.method_1880(256);
		suggestor = new class_4717(field_22787, chatField);
		chatField.method_1863(text -> suggestor.method_23934());
		chatField.method_1852(originalChatText);
	}

	/**
	 * Sends the text unchanged, while the game first trims it, collapses its spaces and drops it
	 * when empty.
	 */
	public void send() {
		String text = chatField.method_1882();
		class_634 handler = field_22787.field_1724.field_3944;
		if (text.startsWith("/")) handler.method_45730(text.substring(1));
		else handler.method_45729(text);
		field_22787.method_1507(null);
	}
}
