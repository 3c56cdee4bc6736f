// Stand-in of the game's TranslatableTextContent.
package net.minecraft;

public record class_2588(String key, Object... args) implements class_7417 {
	public String method_11022() { return key; }

	@Override
	public String asString() { return args.length == 0 ? key : key + " " + java.util.List.of(args); }
}
