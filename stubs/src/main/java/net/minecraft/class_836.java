// Stand-in for Minecraft 1.21.1's SkullBlockEntityRenderer (class_836), for the mods in this repository.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_836 {
    /** One skull model per skull type, made on first request. */
    public static Map<class_2484.class_2485, class_5598> method_32160(class_5599 loader) {
        return new HashMap<>() {
            @Override
            public class_5598 get(Object type) { return computeIfAbsent((class_2484.class_2485) type, t -> new class_5598()); }
        };
    }

    public static class_1921 method_3578(class_2484.class_2485 type, class_9296 profile) {
        return class_1921.method_23578(class_2960.method_60656("textures/entity/skull/" + String.valueOf(type).toLowerCase(java.util.Locale.ROOT) + ".png"));
    }
}
