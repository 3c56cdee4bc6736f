// Stand-in of Brigadier's Suggestion.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.context.StringRange;

public record Suggestion(StringRange range, String text, Message tooltip) {
	public StringRange getRange() { return range; }

	public String getText() { return text; }

	public Message getTooltip() { return tooltip; }

	public String apply(String input) {
		return input.substring(0, range.getStart()) + text + input.substring(range.getEnd());
	}
}
