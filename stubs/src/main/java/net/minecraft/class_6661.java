// Stand-in for Minecraft 1.21.1's AbstractConditionalPlacementModifier (class_6661), for the mods in this repository.
package net.minecraft;

import java.util.stream.Stream;

/** Keeps the position when shouldPlace holds, else drops it. */
public abstract class class_6661 extends class_6797 {
    @Override
    public final Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        return method_38918(context, random, pos) ? Stream.of(pos) : Stream.empty();
    }

    protected abstract boolean method_38918(class_5444 context, class_5819 random, class_2338 pos);
}
