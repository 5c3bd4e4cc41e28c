// Stand-in for Minecraft 1.21.1's EntityModelLoader (class_5599), for the mods in this repository.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Holds the model data of each layer: the mods' layers (registered through Fabric) and plain shapes for vanilla ones. */
public class class_5599 {
    private static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();

    public static void standInRegister(class_5601 layer, Supplier<class_5607> data) { LAYERS.put(layer, data); }

    public class_630 method_32072(class_5601 layer) {
        Supplier<class_5607> data = LAYERS.get(layer);
        return (data != null ? data.get() : vanilla(layer)).method_32109();
    }

    /** Vanilla layers get the part names their vanilla model classes read (geometry is the stand-in's own). */
    private static class_5607 vanilla(class_5601 layer) {
        String path = layer.id().method_12832();
        if (path.contains("zombie") && !path.contains("horse") || path.contains("skeleton") && !path.contains("horse") || path.contains("player")) {
            float grow = layer.name().equals("inner_armor") ? 0.5F : layer.name().equals("outer_armor") ? 1.0F : 0.0F;
            return class_5607.method_32110(class_572.method_32011(new class_5605(grow), 0.0F), 64, 64);
        }
        if (path.contains("sheep")) return class_601.method_32038();
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5606 box = class_5606.method_32108().method_32097(-4, -4, -4, 8, 8, 8);
        List<String> parts = path.contains("horse") || path.contains("donkey") || path.contains("mule") ? List.of("body", "head_parts")
                : path.contains("illager") || path.contains("evoker") || path.contains("vindicator") || path.contains("pillager")
                        ? List.of("head", "right_arm", "left_arm", "body")
                : path.equals("camel") ? List.of("body")
                : List.of("head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg");
        for (String part : parts) {
            class_5610 child = root.method_32117(part, box, class_5603.field_27701);
            if (part.equals("head") && parts.contains("right_arm")) child.method_32117("hat", box, class_5603.field_27701);
        }
        return class_5607.method_32110(data, 64, 64);
    }
}
