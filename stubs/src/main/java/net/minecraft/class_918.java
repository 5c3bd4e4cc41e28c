// Stand-in for Minecraft 1.21.1's ItemRenderer (class_918), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Hands out item models (set by a test, else an empty model) and records each item it was asked to draw. */
public class class_918 {
    public record Rendered(class_1799 stack, class_811 mode, boolean leftHanded, class_1087 model) {}

    public final Map<class_1792, class_1087> models = new HashMap<>();
    public final List<Rendered> rendered = new ArrayList<>();
    private final class_1087 empty = new class_1087.Basic(List.of(), null, class_809.field_5614);

    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) { return models.getOrDefault(stack.method_7909(), empty); }

    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        if (stack.method_7960()) return;
        matrices.method_22903();
        // Only the transform is applied; Minecraft's renderItem also draws the model's quads.
        model.method_4709().method_3503(mode).method_23075(leftHanded, matrices);
        rendered.add(new Rendered(stack, mode, leftHanded, model));
        matrices.method_22909();
    }
}
