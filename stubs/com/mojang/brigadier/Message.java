// Stand-in of Brigadier's Message.
package com.mojang.brigadier;

public interface Message {
}
