// Stand-in of Brigadier's Suggestions.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.StringRange;

import java.util.List;

public record Suggestions(StringRange range, List<Suggestion> list) {
	public StringRange getRange() { return range; }

	public List<Suggestion> getList() { return list; }

	public boolean isEmpty() { return list.isEmpty(); }
}
