// Stand-in of Brigadier's StringRange.
package com.mojang.brigadier.context;

public record StringRange(int start, int end) {
	public int getStart() { return start; }

	public int getEnd() { return end; }
}
