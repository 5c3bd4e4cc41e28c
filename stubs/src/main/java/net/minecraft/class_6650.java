// Stand-in for Minecraft 1.21.1's MatchingFluidsBlockPredicate (class_6650), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;

/** matching_fluids: the fluid at the offset is one of fluids (an id or a list of ids). */
public class class_6650 extends class_6679 {
    public static final MapCodec<class_6650> field_35065 = RecordCodecBuilder.mapCodec(i -> i.group(OFFSET.forGetter(p -> p.field_35064),
            class_6649.IDS.fieldOf("fluids").forGetter(p -> p.field_35066)).apply(i, class_6650::new));
    private final List<class_2960> field_35066;

    class_6650(class_2382 offset, List<class_2960> fluids) {
        super(offset);
        this.field_35066 = fluids;
    }

    @Override protected boolean method_38876(class_2680 state) { return field_35066.contains(class_7923.FLUID.method_10221(state.method_26227().method_15772())); }

    @Override public class_6647<?> method_38873() { return class_6647.MATCHING_FLUIDS; }
}
