// Stand-in for Minecraft 1.21.1's RandomFeatureConfig (class_3141), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.stream.Stream;

/** random_selector's config: features tried in order by chance, else default. */
public class class_3141 implements class_3037 {
    public static final Codec<class_3141> field_24901 = RecordCodecBuilder.create(i -> i.group(
            class_3226.field_24864.listOf().fieldOf("features").forGetter(c -> c.field_13744),
            class_6796.field_35730.fieldOf("default").forGetter(c -> c.field_13745)).apply(i, class_3141::new));
    public final List<class_3226> field_13744;
    public final class_6880<class_6796> field_13745;

    public class_3141(List<class_3226> features, class_6880<class_6796> defaultFeature) {
        this.field_13744 = features;
        this.field_13745 = defaultFeature;
    }

    @Override
    public Stream<class_2975<?, ?>> method_30649() {
        return Stream.concat(field_13744.stream().flatMap(e -> e.field_14013.comp_349().method_39643()), field_13745.comp_349().method_39643());
    }
}
