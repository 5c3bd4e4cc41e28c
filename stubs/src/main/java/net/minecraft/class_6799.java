// Stand-in for Minecraft 1.21.1's RarityFilterPlacementModifier (class_6799), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/** rarity_filter: keeps the position with chance 1 / chance. */
public class class_6799 extends class_6661 {
    public static final MapCodec<class_6799> field_35752 = Codec.intRange(1, Integer.MAX_VALUE).fieldOf("chance").xmap(class_6799::new, m -> m.field_35753);
    private final int field_35753;

    private class_6799(int chance) { this.field_35753 = chance; }

    @Override protected boolean method_38918(class_5444 context, class_5819 random, class_2338 pos) { return random.method_43057() < 1.0F / field_35753; }

    @Override public class_6798<?> method_39615() { return class_6798.RARITY_FILTER; }
}
