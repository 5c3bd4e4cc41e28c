// Stand-in for Minecraft 1.21.1's TreeDecorator (class_4662), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.Comparator;
import java.util.Set;
import java.util.function.BiConsumer;

public abstract class class_4662 {
    /** Dispatches on "type" through the TREE_DECORATOR_TYPE registry. */
    public static final Codec<class_4662> field_24962 = class_2960.field_25139
            .<class_4663<?>>xmap(id -> class_7923.field_41153.method_10223(id), type -> class_7923.field_41153.method_10221(type))
            .dispatch(class_4662::method_28893, class_4663::method_28908);

    protected abstract class_4663<?> method_28893();

    public abstract void method_23469(class_7402 generator);

    /** What a decorator works on: the tree's world, a block replacer, and the log, leaves and root positions. */
    public static final class class_7402 {
        private final class_3746 world;
        private final BiConsumer<class_2338, class_2680> replacer;
        private final class_5819 random;
        private final ObjectArrayList<class_2338> logPositions;
        private final ObjectArrayList<class_2338> leavesPositions;
        private final ObjectArrayList<class_2338> rootPositions;

        public class_7402(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, Set<class_2338> logPositions,
                Set<class_2338> leavesPositions, Set<class_2338> rootPositions) {
            this.world = world;
            this.replacer = replacer;
            this.random = random;
            this.logPositions = sortedByY(logPositions);
            this.leavesPositions = sortedByY(leavesPositions);
            this.rootPositions = sortedByY(rootPositions);
        }

        private static ObjectArrayList<class_2338> sortedByY(Set<class_2338> positions) {
            ObjectArrayList<class_2338> list = new ObjectArrayList<>(positions);
            list.sort(Comparator.comparingInt(class_2338::method_10264));
            return list;
        }

        public void method_43318(class_2338 pos, class_2680 state) { replacer.accept(pos, state); }

        public boolean method_43317(class_2338 pos) { return world.method_16358(pos, class_2680::method_26215); }

        public class_3746 method_43316() { return world; }

        public class_5819 method_43320() { return random; }

        public ObjectArrayList<class_2338> method_43321() { return logPositions; }

        public ObjectArrayList<class_2338> method_43322() { return leavesPositions; }

        public ObjectArrayList<class_2338> method_43323() { return rootPositions; }
    }
}
