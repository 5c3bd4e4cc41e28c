// Stand-in for Minecraft 1.21.1's MapDecoration (class_20), for the mods in this repository.
package net.minecraft;

import java.util.Optional;

public record class_20(class_6880<class_9428> comp_2510, byte comp_584, byte comp_585, byte comp_586, Optional<class_2561> comp_587) { }
