// Stand-in for Minecraft 1.21.1's CaveCarverConfig (class_6108), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class class_6108 extends class_5871 {
    /** Stand-in codec: probability, and y as {min_inclusive, max_inclusive} absolute heights. */
    public static final Codec<class_6108> field_31491 = RecordCodecBuilder.create(instance -> instance.group(
            Codec.floatRange(0.0F, 1.0F).fieldOf("probability").forGetter(config -> config.field_31489),
            Codec.INT.optionalFieldOf("stand_in_min_y", -56).forGetter(config -> config.standInMinY),
            Codec.INT.optionalFieldOf("stand_in_max_y", 180).forGetter(config -> config.standInMaxY)
    ).apply(instance, class_6108::new));

    final int standInMinY;
    final int standInMaxY;

    public class_6108(float probability, int minY, int maxY) {
        super(probability, class_6122.standInUniform(minY, maxY), -56);
        this.standInMinY = minY;
        this.standInMaxY = maxY;
    }
}
