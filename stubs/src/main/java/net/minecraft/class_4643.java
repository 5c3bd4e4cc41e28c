// Stand-in for Minecraft 1.21.1's TreeFeatureConfig (class_4643), for the mods in this repository.
package net.minecraft;

import java.util.List;

public class class_4643 implements class_3037 {
    /**
     * Vanilla's codec also has root_placer and force_dirt keys, which this codec neither reads nor
     * writes.
     */
    public static final com.mojang.serialization.Codec<class_4643> field_24921 = com.mojang.serialization.codecs.RecordCodecBuilder.create(i -> i.group(
            class_4651.field_24937.fieldOf("trunk_provider").forGetter(c -> c.field_21288),
            class_5141.field_24972.fieldOf("trunk_placer").forGetter(c -> c.field_24136),
            class_4651.field_24937.fieldOf("foliage_provider").forGetter(c -> c.field_29280),
            class_4647.field_24931.fieldOf("foliage_placer").forGetter(c -> c.field_24135),
            class_4651.field_24937.fieldOf("dirt_provider").forGetter(c -> c.field_29279),
            class_5201.field_24922.fieldOf("minimum_size").forGetter(c -> c.field_24137),
            class_4662.field_24962.listOf().optionalFieldOf("decorators", List.of()).forGetter(c -> c.field_21290),
            com.mojang.serialization.Codec.BOOL.optionalFieldOf("ignore_vines", false).forGetter(c -> c.field_24138)
    ).apply(i, class_4643::new));

    public final class_4651 field_21288;
    public final class_5141 field_24136;
    public final class_4651 field_29280;
    public final class_4647 field_24135;
    public final class_4651 field_29279;
    public final class_5201 field_24137;
    public final List<class_4662> field_21290;
    public final boolean field_24138;

    public class_4643(class_4651 trunkProvider, class_5141 trunkPlacer, class_4651 foliageProvider, class_4647 foliagePlacer,
            class_4651 dirtProvider, class_5201 minimumSize, List<class_4662> decorators, boolean ignoreVines) {
        this.field_21288 = trunkProvider;
        this.field_24136 = trunkPlacer;
        this.field_29280 = foliageProvider;
        this.field_24135 = foliagePlacer;
        this.field_29279 = dirtProvider;
        this.field_24137 = minimumSize;
        this.field_21290 = decorators;
        this.field_24138 = ignoreVines;
    }
}
