// Stand-in for Minecraft 1.21.1's TrackedData (class_2940), for the mods in this repository.
package net.minecraft;

public record class_2940<T>(int comp_2327, class_2941<T> comp_2328) {
    @Override public boolean equals(Object o) { return this == o; }
    @Override public int hashCode() { return System.identityHashCode(this); }
}
