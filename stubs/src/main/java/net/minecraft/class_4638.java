// Stand-in for Minecraft 1.21.1's RandomPatchFeatureConfig (class_4638), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.stream.Stream;

/** random_patch's config: tries of the feature spread xz_spread and y_spread around the origin. */
public record class_4638(int comp_149, int comp_150, int comp_151, class_6880<class_6796> comp_155) implements class_3037 {
    public static final Codec<class_4638> field_24902 = RecordCodecBuilder.create(i -> i.group(
            Codec.intRange(1, Integer.MAX_VALUE).optionalFieldOf("tries", 128).forGetter(class_4638::comp_149),
            Codec.intRange(0, Integer.MAX_VALUE).optionalFieldOf("xz_spread", 7).forGetter(class_4638::comp_150),
            Codec.intRange(0, Integer.MAX_VALUE).optionalFieldOf("y_spread", 3).forGetter(class_4638::comp_151),
            class_6796.field_35730.fieldOf("feature").forGetter(class_4638::comp_155)).apply(i, class_4638::new));

    @Override public Stream<class_2975<?, ?>> method_30649() { return comp_155.comp_349().method_39643(); }
}
