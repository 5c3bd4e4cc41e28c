// Stand-in for Minecraft 1.21.1's TreeFeatureConfig (class_4643), for the mods in this repository.
package net.minecraft;

import java.util.List;

public class class_4643 implements class_3037 {
    public final class_4651 field_24134;
    public final class_5141 field_24135;
    public final class_4651 field_21288;
    public final class_4647 field_24136;
    public final class_4651 field_29281;
    public final List<class_4662> field_21290;
    public final boolean field_24138;

    public class_4643(class_4651 trunkProvider, class_5141 trunkPlacer, class_4651 foliageProvider, class_4647 foliagePlacer,
            class_4651 dirtProvider, List<class_4662> decorators, boolean ignoreVines) {
        this.field_24134 = trunkProvider;
        this.field_24135 = trunkPlacer;
        this.field_21288 = foliageProvider;
        this.field_24136 = foliagePlacer;
        this.field_29281 = dirtProvider;
        this.field_21290 = decorators;
        this.field_24138 = ignoreVines;
    }
}
