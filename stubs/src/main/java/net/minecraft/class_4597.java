// Stand-in for Minecraft 1.21.1's VertexConsumerProvider (class_4597), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Stand-in provider that keeps the layers it was asked for. */
    final class Recording implements class_4597 {
        public final List<class_1921> requested = new ArrayList<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            requested.add(layer);
            return class_4588.NONE;
        }
    }
}
