// Stand-in for Minecraft 1.21.1's BlockColumnFeatureConfig (class_6655), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;

/** block_column's config: layers stacked in direction where allowed_placement holds. */
public record class_6655(List<class_6656> comp_165, class_2350 comp_166, class_6646 comp_167, boolean comp_168) implements class_3037 {
    public static final Codec<class_6655> field_35071 = RecordCodecBuilder.create(i -> i.group(
            class_6656.field_35073.listOf().fieldOf("layers").forGetter(class_6655::comp_165),
            class_3542.method_28140(class_2350::values).fieldOf("direction").forGetter(class_6655::comp_166),
            class_6646.field_35054.fieldOf("allowed_placement").forGetter(class_6655::comp_167),
            Codec.BOOL.fieldOf("prioritize_tip").forGetter(class_6655::comp_168)).apply(i, class_6655::new));

    /** A layer: height blocks from provider. */
    public record class_6656(class_6017 comp_169, class_4651 comp_170) {
        public static final Codec<class_6656> field_35073 = RecordCodecBuilder.create(i -> i.group(
                class_6017.field_29946.fieldOf("height").forGetter(class_6656::comp_169),
                class_4651.field_24937.fieldOf("provider").forGetter(class_6656::comp_170)).apply(i, class_6656::new));
    }
}
