// Stand-in of the game's ChatInputSuggestor.
package net.minecraft;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class class_4717 {
	final class_310 field_21597;
	final class_342 field_21599;
	private CompletableFuture<Suggestions> field_21611;
	public List<Suggestion> shown = List.of();

	public class_4717(class_310 client, class_342 textField) {
		this.field_21597 = client;
		this.field_21599 = textField;
	}

	public void method_23934() {
		shown = List.of();
		String text = field_21599.method_1882();
		if (!text.startsWith("/")) return;
		class_634 handler = field_21597.field_1724.field_3944;
		// Skips real parsing: the game's suggestor parses the text with the dispatcher first.
		ParseResults<class_637> parse = new ParseResults<>(text, 1, handler.method_2875()); // after the "/"
		field_21611 = handler.method_2886().getCompletionSuggestions(parse, field_21599.method_1881());
		field_21611.thenRun(() -> method_23920(false));
	}

	public void method_23920(boolean narrateFirstSuggestion) {
		if (field_21611.isDone()) shown = field_21611.join().getList();
	}
}
