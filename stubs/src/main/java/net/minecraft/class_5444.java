// Stand-in for Minecraft 1.21.1's FeaturePlacementContext (class_5444), for the mods in this repository.
package net.minecraft;

import java.util.Optional;

public class class_5444 extends class_5868 {
    private final class_5281 world;
    private final class_2794 generator;
    private final Optional<class_6796> placedFeature;

    public class_5444(class_5281 world, class_2794 generator, Optional<class_6796> placedFeature) {
        // Bounds come from the world alone; Minecraft also clamps them to the generator's minimum
        // Y and height.
        super(world.method_31607(), world.method_31605());
        this.world = world;
        this.generator = generator;
        this.placedFeature = placedFeature;
    }

    public int method_30460(class_2902.class_2903 heightmap, int x, int z) { return world.method_8624(heightmap, x, z); }
    public int method_33868() { return world.method_31607(); }
    public class_5281 method_34383() { return world; }
    public Optional<class_6796> method_39652() { return placedFeature; }

}
