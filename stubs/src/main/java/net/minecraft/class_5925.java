// Stand-in for Minecraft 1.21.1's HeightmapPlacementModifier (class_5925), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.stream.Stream;

/** heightmap: moves the position to the top of its column by the heightmap; none if the column is empty. */
public class class_5925 extends class_6797 {
    public static final MapCodec<class_5925> field_29265 = class_2902.class_2903.field_24772.fieldOf("heightmap").xmap(class_5925::new, m -> m.field_29266);
    private final class_2902.class_2903 field_29266;

    private class_5925(class_2902.class_2903 heightmap) { this.field_29266 = heightmap; }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        int x = pos.method_10263(), z = pos.method_10260(), y = context.method_30460(field_29266, x, z);
        return y > context.method_33868() ? Stream.of(new class_2338(x, y, z)) : Stream.empty();
    }

    @Override public class_6798<?> method_39615() { return class_6798.HEIGHTMAP; }
}
