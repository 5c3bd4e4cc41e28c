// Stand-in for Minecraft 1.21.1's ArmorMaterial (class_1741), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public record class_1741(Map<class_1738.class_8051, Integer> comp_2298, int comp_2299, class_6880<class_3414> comp_2300,
        Supplier<class_1856> comp_2301, List<class_9196> comp_2302, float comp_2303, float comp_2304) {

    public int method_48403(class_1738.class_8051 type) { return comp_2298.getOrDefault(type, 0); }

    /**
     * Stores id, suffix and dyeable but exposes none of them, unlike Minecraft, whose layer gives
     * its texture path and dyeable flag.
     */
    public static final class class_9196 {
        private final class_2960 id;
        private final String suffix;
        private final boolean dyeable;

        public class_9196(class_2960 id) { this(id, "", false); }

        public class_9196(class_2960 id, String suffix, boolean dyeable) { this.id = id; this.suffix = suffix; this.dyeable = dyeable; }

    }
}
