// Stand-in for Minecraft 1.21.1's OffsetPredicate (class_6679), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;

/** A predicate on the block state at the position plus an offset ([x, y, z], default none). */
public abstract class class_6679 implements class_6646 {
    static final MapCodec<class_2382> OFFSET = Codec.INT.listOf().<class_2382>xmap(l -> new class_2382(l.get(0), l.get(1), l.get(2)),
            v -> List.of(v.method_10263(), v.method_10264(), v.method_10260())).optionalFieldOf("offset", class_2382.field_11176);
    protected final class_2382 field_35064;

    protected class_6679(class_2382 offset) { this.field_35064 = offset; }

    protected abstract boolean method_38876(class_2680 state);

    @Override public final boolean test(class_5281 world, class_2338 pos) { return method_38876(world.method_8320(pos.method_10081(field_35064))); }
}
