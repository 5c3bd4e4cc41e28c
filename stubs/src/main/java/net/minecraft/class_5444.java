// Stand-in for Minecraft 1.21.1's FeaturePlacementContext (class_5444), for the mods in this repository.
package net.minecraft;

import java.util.Optional;

public class class_5444 {
    private final class_5281 world;
    private final class_2794 generator;
    private final Optional<class_6796> placedFeature;

    public class_5444(class_5281 world, class_2794 generator, Optional<class_6796> placedFeature) {
        this.world = world;
        this.generator = generator;
        this.placedFeature = placedFeature;
    }

}
