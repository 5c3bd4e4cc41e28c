// Stand-in for Minecraft 1.21.1's AbstractCountPlacementModifier (class_5857), for the mods in this repository.
package net.minecraft;

import java.util.stream.IntStream;
import java.util.stream.Stream;

/** Repeats the incoming position getCount times. */
public abstract class class_5857 extends class_6797 {
    protected abstract int method_14452(class_5819 random, class_2338 pos);

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        return IntStream.range(0, method_14452(random, pos)).mapToObj(i -> pos);
    }
}
