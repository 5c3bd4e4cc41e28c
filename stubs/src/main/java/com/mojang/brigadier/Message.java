// Stand-in for Brigadier's Message, for the mods in this repository.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
