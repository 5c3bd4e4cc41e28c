// Stand-in for Minecraft 1.21.1's CountPlacementModifier (class_6793), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/** count: the position, count times. */
public class class_6793 extends class_6797 {
    public static final MapCodec<class_6793> field_35718 = class_6017.field_29946.fieldOf("count").xmap(class_6793::new, m -> m.field_35719);
    private final class_6017 field_35719;

    private class_6793(class_6017 count) { this.field_35719 = count; }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        return IntStream.range(0, field_35719.method_35008(random)).mapToObj(i -> pos);
    }

    @Override public class_6798<?> method_39615() { return class_6798.COUNT; }
}
