// Stand-in of Brigadier's CommandDispatcher: a tree of literal words.
package com.mojang.brigadier;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
	private record Node(Map<String, Node> children) {}

	private final Node root = new Node(new TreeMap<>());

	public void add(String... words) {
		Node node = root;
		for (String word : words) node = node.children().computeIfAbsent(word, w -> new Node(new TreeMap<>()));
	}

	/**
	 * Parses nothing, unlike Brigadier; the suggestion lookup below walks the raw input's
	 * space-separated words through the literal tree.
	 */
	public ParseResults<S> parse(String command, S source) { return new ParseResults<>(command, 0, source); }

	public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse, int cursor) {
		String input = parse.input().substring(0, cursor);
		int start = parse.start();
		Node node = root;
		for (int space; (space = input.indexOf(' ', start)) != -1; start = space + 1) {
			node = node.children().getOrDefault(input.substring(start, space), new Node(Map.of()));
		}
		SuggestionsBuilder builder = new SuggestionsBuilder(input, start);
		for (String word : node.children().keySet()) {
			if (word.startsWith(input.substring(start))) builder.suggest(word);
		}
		return CompletableFuture.completedFuture(builder.build());
	}
}
