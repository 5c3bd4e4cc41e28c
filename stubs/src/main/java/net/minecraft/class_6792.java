// Stand-in for Minecraft 1.21.1's BiomePlacementModifier (class_6792), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** biome: keeps the position when its biome generates this placed feature; an unregistered feature cannot be checked. */
public class class_6792 extends class_6661 {
    public static final class_6792 field_35715 = new class_6792();
    public static final MapCodec<class_6792> field_35714 = MapCodec.unit(() -> field_35715);

    @Override
    protected boolean method_38918(class_5444 context, class_5819 random, class_2338 pos) {
        class_6796 placed = context.method_39652().orElseThrow(() -> new IllegalStateException("Biome check of an unregistered placed feature"));
        // Matched by registry key here; Minecraft asks the chunk generator's generation settings
        // instead.
        class_5321<class_6796> key = class_5321.method_29179(class_7924.field_41245, context.method_34383().method_30349().method_30530(class_7924.field_41245).method_10221(placed));
        class_6880<class_1959> biome = context.method_34383().method_23753(pos);
        // The biome's own features, as Fabric's biome modifications (applied when the server starts) leave them.
        var changes = biome.method_40230().map(net.fabricmc.fabric.api.biome.v1.BiomeModifications::apply);
        if (changes.isPresent() && changes.get().removedFeatures.contains(key)) return false;
        return biome.comp_349().standInFeatures.contains(key.method_29177()) || changes.isPresent() && changes.get().addedFeatures.values().stream().anyMatch(l -> l.contains(key));
    }

    @Override public class_6798<?> method_39615() { return class_6798.BIOME; }
}
