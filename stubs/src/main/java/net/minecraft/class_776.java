// Stand-in for Minecraft 1.21.1's BlockRenderManager (class_776), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_776 {
    public final List<class_2680> rendered = new ArrayList<>();

    public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) { rendered.add(state); }
}
