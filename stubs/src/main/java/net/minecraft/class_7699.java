// Stand-in for Minecraft 1.21.1's FeatureSet (class_7699), for the mods in this repository.
package net.minecraft;

import java.util.Set;

public final class class_7699 {
    private final Set<String> flags;

    public class_7699(Set<String> flags) { this.flags = Set.copyOf(flags); }

    public static class_7699 method_45397() { return new class_7699(Set.of()); }
    public boolean method_45400(class_7699 other) { return other.flags.containsAll(flags); }
    public class_7699 method_45403(class_7699 other) {
        java.util.HashSet<String> all = new java.util.HashSet<>(flags);
        all.addAll(other.flags);
        return new class_7699(all);
    }
    @Override public boolean equals(Object o) { return o instanceof class_7699 f && f.flags.equals(flags); }
    @Override public int hashCode() { return flags.hashCode(); }
}
