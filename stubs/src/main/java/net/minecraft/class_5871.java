// Stand-in for Minecraft 1.21.1's CarverConfig (class_5871), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** The fields every carver config shares; debug_settings and replaceable stay unread (see Carver.method_12709). */
public class class_5871 extends class_3133 {
    public static final MapCodec<class_5871> field_29054 = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.floatRange(0.0F, 1.0F).fieldOf("probability").forGetter(config -> config.field_13738),
            class_6122.field_31540.fieldOf("y").forGetter(config -> config.field_31488),
            class_5863.field_29007.fieldOf("yScale").forGetter(config -> config.field_31489),
            class_5843.field_28915.fieldOf("lava_level").forGetter(config -> config.field_31490)
    ).apply(instance, class_5871::new));

    public final class_6122 field_31488;
    public final class_5863 field_31489;
    public final class_5843 field_31490;

    public class_5871(float probability, class_6122 y, class_5863 yScale, class_5843 lavaLevel) {
        super(probability);
        this.field_31488 = y;
        this.field_31489 = yScale;
        this.field_31490 = lavaLevel;
    }
}
