// Stand-in for Minecraft 1.21.1's MatchingBlocksBlockPredicate (class_6649), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;

/** matching_blocks: the block at the offset is one of blocks (an id or a list of ids). */
public class class_6649 extends class_6679 {
    static final Codec<List<class_2960>> IDS = Codec.withAlternative(class_2960.field_25139.listOf(), class_2960.field_25139.xmap(List::of, List::getFirst));
    public static final MapCodec<class_6649> field_35062 = RecordCodecBuilder.mapCodec(i -> i.group(OFFSET.forGetter(p -> p.field_35064),
            IDS.fieldOf("blocks").forGetter(p -> p.field_35063)).apply(i, class_6649::new));
    private final List<class_2960> field_35063;

    class_6649(class_2382 offset, List<class_2960> blocks) {
        super(offset);
        this.field_35063 = blocks;
    }

    @Override protected boolean method_38876(class_2680 state) { return field_35063.contains(class_7923.field_41175.method_10221(state.method_26204())); }

    @Override public class_6647<?> method_38873() { return class_6647.MATCHING_BLOCKS; }
}
