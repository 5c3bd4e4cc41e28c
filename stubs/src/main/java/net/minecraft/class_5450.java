// Stand-in for Minecraft 1.21.1's SquarePlacementModifier (class_5450), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.stream.Stream;

/** in_square: a random column of the 16x16 chunk square starting at the position. */
public class class_5450 extends class_6797 {
    public static final class_5450 field_35728 = new class_5450();
    public static final MapCodec<class_5450> field_35727 = MapCodec.unit(() -> field_35728);

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        return Stream.of(pos.method_10069(random.method_43048(16), 0, random.method_43048(16)));
    }

    @Override public class_6798<?> method_39615() { return class_6798.IN_SQUARE; }
}
