// Stand-in for Minecraft 1.21.1's DispenserBlock (class_2315), for the mods in this repository.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 extends class_2237 {
    public static final class_2753 field_10918 = class_2741.field_12525;
    public static final Map<class_1792, class_2357> field_10919 = new HashMap<>();

    public class_2315(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10918, class_2350.field_11043));
    }

    public static void method_10009(class_1935 provider, class_2357 behavior) { field_10919.put(provider.method_8389(), behavior); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10918); }

    /**
     * Returns no block entity, unlike the game, which creates a dispenser block entity.
     */
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return null; }

}
