// Stand-in for Minecraft 1.21.1's EntityPredicates (class_1301), for the mods in this repository.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1301 {
    private class_1301() {}

    public static final Predicate<class_1297> field_6154 = class_1297::method_5805;
    public static final Predicate<class_1297> field_6155 = e -> !e.method_7325();
    public static final Predicate<class_1297> field_6156 = e -> !(e instanceof class_1657 p && (p.method_7325() || p.method_7337()));
}
