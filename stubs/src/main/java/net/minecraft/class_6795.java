// Stand-in for Minecraft 1.21.1's HeightRangePlacementModifier (class_6795), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.stream.Stream;

/** height_range: the position at a y of the height provider. */
public class class_6795 extends class_6797 {
    public static final MapCodec<class_6795> field_35725 = class_6122.field_31540.fieldOf("height").xmap(class_6795::new, m -> m.field_35726);
    private final class_6122 field_35726;

    private class_6795(class_6122 height) { this.field_35726 = height; }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        return Stream.of(pos.method_10069(0, field_35726.method_35391(random, context) - pos.method_10264(), 0));
    }

    @Override public class_6798<?> method_39615() { return class_6798.HEIGHT_RANGE; }
}
