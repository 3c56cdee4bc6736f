// Stand-in of Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.StringRange;

import java.util.*;

public class SuggestionsBuilder {
	private final String input;
	private final int start;
	private final List<Suggestion> result = new ArrayList<>();

	public SuggestionsBuilder(String input, int start) {
		this.input = input;
		this.start = start;
	}

	/**
	 * Keeps text equal to the typed remainder, which Brigadier's builder leaves out.
	 */
	public SuggestionsBuilder suggest(String text) {
		result.add(new Suggestion(new StringRange(start, input.length()), text, null));
		return this;
	}

	public Suggestions build() { return new Suggestions(new StringRange(start, input.length()), result); }
}
