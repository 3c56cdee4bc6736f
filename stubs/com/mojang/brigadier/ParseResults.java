// Stand-in of Brigadier's ParseResults: the input, parsed from start on, for a source.
package com.mojang.brigadier;

public record ParseResults<S>(String input, int start, S source) {
}
