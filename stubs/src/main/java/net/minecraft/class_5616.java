// Stand-in for Minecraft 1.21.1's BlockEntityRendererFactories (class_5616), for the mods in this repository.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5616 {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new LinkedHashMap<>();

    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) { FACTORIES.put(type, factory); }

    /** Creates every registered renderer. */
    public static Map<class_2591<?>, class_827<?>> method_32145(class_5614.class_5615 ctx) {
        Map<class_2591<?>, class_827<?>> renderers = new LinkedHashMap<>();
        // Exceptions pass unwrapped, unlike vanilla's IllegalStateException wrap.
        FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(ctx)));
        return renderers;
    }
}
