// Stand-in for Minecraft 1.21.1's FeatureFlags (class_7701), for the mods in this repository.
package net.minecraft;

import java.util.Set;

public final class class_7701 {
    private class_7701() {}

    public static final class_7699 field_40182 = new class_7699(Set.of("vanilla"));
    public static final class_7699 field_40183 = field_40182;
}
