// Stand-in for Minecraft 1.21.1's CaveCarverConfig (class_6108), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class class_6108 extends class_5871 {
    /**
     * floor_level is read with no range check here; Minecraft's codec only accepts values from -1
     * to 1.
     */
    public static final Codec<class_6108> field_31491 = RecordCodecBuilder.create(instance -> instance.group(
            class_5871.field_29054.forGetter(config -> config),
            class_5863.field_29007.fieldOf("horizontal_radius_multiplier").forGetter(config -> config.field_31492),
            class_5863.field_29007.fieldOf("vertical_radius_multiplier").forGetter(config -> config.field_31493),
            class_5863.field_29007.fieldOf("floor_level").forGetter(config -> config.field_31494)
    ).apply(instance, class_6108::new));

    public final class_5863 field_31492;
    public final class_5863 field_31493;
    public final class_5863 field_31494;

    public class_6108(class_5871 config, class_5863 horizontalRadiusMultiplier, class_5863 verticalRadiusMultiplier, class_5863 floorLevel) {
        super(config.field_13738, config.field_31488, config.field_31489, config.field_31490);
        this.field_31492 = horizontalRadiusMultiplier;
        this.field_31493 = verticalRadiusMultiplier;
        this.field_31494 = floorLevel;
    }
}
