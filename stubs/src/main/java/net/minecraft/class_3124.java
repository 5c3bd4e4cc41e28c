// Stand-in for Minecraft 1.21.1's OreFeatureConfig (class_3124), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;

/** Ore config: targets (rule test + state to place), vein size, discard chance on air exposure. */
public class class_3124 implements class_3037 {
    /** Stand-in codec: size and discard_chance_on_air_exposure; targets are not decoded (rule tests are code-only here). */
    public static final Codec<class_3124> field_24896 = RecordCodecBuilder.create(instance -> instance.group(
            Codec.intRange(0, 64).fieldOf("size").forGetter(config -> config.field_13723),
            Codec.floatRange(0.0F, 1.0F).optionalFieldOf("discard_chance_on_air_exposure", 0.0F).forGetter(config -> config.field_29064)
    ).apply(instance, (size, discard) -> new class_3124(List.of(), size, discard)));

    public final List<class_5876> field_29063;
    public final int field_13723;
    public final float field_29064;

    public class_3124(List<class_5876> targets, int size, float discardOnAirChance) {
        this.field_29063 = targets;
        this.field_13723 = size;
        this.field_29064 = discardOnAirChance;
    }

    public class_3124(List<class_5876> targets, int size) { this(targets, size, 0.0F); }

    public class_3124(class_3825 test, class_2680 state, int size) { this(List.of(new class_5876(test, state)), size, 0.0F); }

    public static class_5876 method_33994(class_3825 test, class_2680 state) { return new class_5876(test, state); }

    public static class class_5876 {
        public final class_3825 field_29067;
        public final class_2680 field_29068;

        class_5876(class_3825 target, class_2680 state) {
            this.field_29067 = target;
            this.field_29068 = state;
        }
    }
}
