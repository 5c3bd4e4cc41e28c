// Stand-in for Minecraft 1.21.1's SimpleBlockFeatureConfig (class_3175), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record class_3175(class_4651 comp_154) implements class_3037 {
    public static final Codec<class_3175> field_24908 = RecordCodecBuilder.create(instance -> instance.group(
            class_4651.field_24937.fieldOf("to_place").forGetter(class_3175::comp_154)
    ).apply(instance, class_3175::new));
}
