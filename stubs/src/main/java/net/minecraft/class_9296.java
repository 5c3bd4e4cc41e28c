// Stand-in for Minecraft 1.21.1's ProfileComponent (class_9296), for the mods in this repository.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public record class_9296(Optional<String> comp_2410, Optional<UUID> comp_2411) { }
