// Stand-in for Minecraft 1.21.1's MapDecorationTypes (class_21), for the mods in this repository.
package net.minecraft;

public class class_21 {
    public static final class_6880<class_9428> field_91 = register("player", false, true);
    public static final class_6880<class_9428> field_86 = register("player_off_map", false, true);
    public static final class_6880<class_9428> field_87 = register("player_off_limits", false, true);
    public static final class_6880<class_9428> field_110 = register("target_x", true, false);

    private static class_6880<class_9428> register(String id, boolean showOnItemFrame, boolean trackCount) {
        class_2960 key = class_2960.method_60656(id);
        // Direct, unregistered entries here; Minecraft registers these in its decoration type
        // registry.
        return class_6880.method_40223(new class_9428(key, showOnItemFrame, -1, false, trackCount));
    }
}
