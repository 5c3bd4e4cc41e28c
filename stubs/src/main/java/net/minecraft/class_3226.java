// Stand-in for Minecraft 1.21.1's RandomFeatureEntry (class_3226), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** One choice of random_selector: a placed feature and its chance. */
public class class_3226 {
    public static final Codec<class_3226> field_24864 = RecordCodecBuilder.create(i -> i.group(
            class_6796.field_35730.fieldOf("feature").forGetter(e -> e.field_14013),
            Codec.floatRange(0.0F, 1.0F).fieldOf("chance").forGetter(e -> e.field_14011)).apply(i, class_3226::new));
    public final class_6880<class_6796> field_14013;
    public final float field_14011;

    public class_3226(class_6880<class_6796> feature, float chance) {
        this.field_14013 = feature;
        this.field_14011 = chance;
    }

    public boolean method_14271(class_5281 world, class_2794 generator, class_5819 random, class_2338 pos) {
        return field_14013.comp_349().method_39644(world, generator, random, pos);
    }
}
