// Stand-in for Minecraft 1.21.1's TwoLayersFeatureSize (class_5204), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.OptionalInt;

public class class_5204 extends class_5201 {
    /**
     * No range checks, and min_clipped_height is ignored; Minecraft's codec bounds all three
     * values and reads that field.
     */
    public static final MapCodec<class_5204> field_24925 = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.INT.optionalFieldOf("limit", 1).forGetter(s -> s.field_24155),
            Codec.INT.optionalFieldOf("lower_size", 0).forGetter(s -> s.field_24156),
            Codec.INT.optionalFieldOf("upper_size", 1).forGetter(s -> s.field_24157)).apply(i, class_5204::new));
    private final int field_24155, field_24156, field_24157;

    public class_5204(int limit, int lowerSize, int upperSize) {
        super(OptionalInt.empty());
        this.field_24155 = limit;
        this.field_24156 = lowerSize;
        this.field_24157 = upperSize;
    }

    @Override
    public int method_27378(int height, int y) { return y < field_24155 ? field_24156 : field_24157; }
}
