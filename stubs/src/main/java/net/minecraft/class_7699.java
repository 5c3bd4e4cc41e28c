// Stand-in for Minecraft 1.21.1's FeatureSet (class_7699), for the mods in this repository.
package net.minecraft;

import java.util.Set;

public final class class_7699 {
    private final Set<String> flags;

    public class_7699(Set<String> flags) { this.flags = Set.copyOf(flags); }

    public boolean method_45400(class_7699 other) { return other.flags.containsAll(flags); }
    @Override public boolean equals(Object o) { return o instanceof class_7699 f && f.flags.equals(flags); }
    @Override public int hashCode() { return flags.hashCode(); }
}
