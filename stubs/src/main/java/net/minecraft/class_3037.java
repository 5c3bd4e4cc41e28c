// Stand-in for Minecraft 1.21.1's FeatureConfig (class_3037), for the mods in this repository.
package net.minecraft;

import java.util.stream.Stream;

public interface class_3037 {
    class_3111 field_13603 = class_3111.field_13603;

    default Stream<class_2975<?, ?>> method_30649() { return Stream.empty(); }
}
