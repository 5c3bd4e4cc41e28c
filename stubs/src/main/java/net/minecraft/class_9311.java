// Stand-in for Minecraft 1.21.1's MapDecorationsComponent (class_9311), for the mods in this repository.
package net.minecraft;

import java.util.Map;

public record class_9311(Map<String, class_9312> decorations) {
    public record class_9312(class_6880<class_9428> type, double x, double z, float rotation) { }
}
