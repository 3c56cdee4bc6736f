/*
 * Hooks the chat suggestion refresh so that text starting with the alias prefix gets its own
 * completions. Before the first space, the configured alias names that start with the typed text
 * are offered. After a space, a slash alias is expanded into its command, the real command tree is
 * asked for completions at the mapped cursor, and the ranges of those completions are shifted back
 * onto the typed text. When neither path yields a result, the callback is not cancelled and the
 * default suggestions apply.
 */
package de.rallalin.mixin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.context.StringRange;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import de.rallalin.config.ModConfig;
import de.rallalin.handler.AliasHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4717;
import net.minecraft.class_634;
import net.minecraft.class_637;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4717.class)
public abstract class ChatInputSuggestorMixin {

	@Shadow
	@Final
	class_310 field_21597;

	@Shadow
	@Final
	class_342 field_21599;

	@Shadow private CompletableFuture<Suggestions> field_21611;

	@Shadow public abstract void method_23920(boolean narrateFirstSuggestion);

	@Inject(method = "method_23934", at = @At(value = "HEAD"), cancellable = true)
	private void quickcmds$suggestAliases(CallbackInfo ci) {
		String text = field_21599.method_1882();
		if (!text.startsWith(AliasHandler.PREFIX)) return;

		int space = text.indexOf(' ');
		if (space == -1) {
			quickcmds$suggestNames(text, ci);
		} else {
			quickcmds$suggestArgs(text, space, ci);
		}
	}

	@Unique
	private void quickcmds$suggestNames(String text, CallbackInfo ci) {
		List<String> matches = ModConfig.INSTANCE.aliases.keySet().stream()
				.filter(key -> key.startsWith(text))
				.sorted()
				.toList();
		if (matches.isEmpty()) return;

		// A start of 0 makes each suggestion replace the whole typed text, prefix included.
		SuggestionsBuilder builder = new SuggestionsBuilder(text, 0);
		for (String key : matches) builder.suggest(key);
		field_21611 = CompletableFuture.completedFuture(builder.build());
		method_23920(false);
		ci.cancel();
	}

	@Unique
	private void quickcmds$suggestArgs(String text, int space, CallbackInfo ci) {
		String aliasKey = text.substring(0, space);
		String target = ModConfig.INSTANCE.aliases.get(aliasKey);
		// Only aliases that expand to slash commands can be completed against the command tree.
		if (target == null || target.isBlank() || !target.startsWith("/")) {
			return;
		}

		class_746 player = field_21597.field_1724;
		if (player == null) return;
		class_634 handler = player.field_3944;
		if (handler == null) return;

		String targetNoSlash = target.substring(1);
		String commandString = targetNoSlash + text.substring(space);
		// For example, typing "!g creative" with target "/gamemode" gives space 2, command
		// "gamemode creative" and shift -6, so cursor 11 maps to 17, and a result range of 9..17
		// maps back to 3..11.
		int shift = space - targetNoSlash.length();
		int cmdCursor = field_21599.method_1881() - shift;
		// Skips the mapping when the cursor would fall outside the built command string, leaving
		// that case to the default logic.
		if (cmdCursor < 0 || cmdCursor > commandString.length()) return;

		CommandDispatcher<class_637> dispatcher = handler.method_2886();
		class_637 source = handler.method_2875();
		ParseResults<class_637> parse = dispatcher.parse(commandString, source);
		field_21611 = dispatcher.getCompletionSuggestions(parse, cmdCursor)
				.thenApply(suggestions -> quickcmds$shift(suggestions, shift));
		field_21611.thenRun(() -> {
			// Reads the field when the request completes, so if a newer request has replaced it
			// and is still pending, this result is not shown.
			if (field_21611.isDone()) method_23920(false);
		});
		ci.cancel();
	}

	// Moves suggestion ranges from the expanded command back to positions in the typed alias text
	@Unique
	private static Suggestions quickcmds$shift(Suggestions suggestions, int shift) {
		// A zero shift or empty results return the same object untouched.
		if (shift == 0 || suggestions.isEmpty()) return suggestions;
		List<Suggestion> shifted = new ArrayList<>();
		for (Suggestion s : suggestions.getList()) {
			StringRange r = s.getRange();
			shifted.add(new Suggestion(new StringRange(r.getStart() + shift, r.getEnd() + shift), s.getText(), s.getTooltip()));
		}
		StringRange full = suggestions.getRange();
		return new Suggestions(new StringRange(full.getStart() + shift, full.getEnd() + shift), shifted);
	}
}
