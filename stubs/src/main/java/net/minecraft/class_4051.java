// Stand-in for Minecraft 1.21.1's TargetPredicate (class_4051), for the mods in this repository.
package net.minecraft;

import java.util.function.Predicate;

public class class_4051 {
    private final boolean attackable;
    private double baseMaxDistance = -1.0;
    private boolean respectsVisibility = true, useDistanceScalingFactor = true;
    private Predicate<class_1309> predicate;

    private class_4051(boolean attackable) { this.attackable = attackable; }

    public static class_4051 method_36625() { return new class_4051(true); }
    public static class_4051 method_36626() { return new class_4051(false); }
    public class_4051 method_18418(double distance) { baseMaxDistance = distance; return this; }
    public class_4051 method_18420(Predicate<class_1309> predicate) { this.predicate = predicate; return this; }
    public class_4051 method_18424() { useDistanceScalingFactor = false; return this; }

    public boolean method_18419(class_1309 tester, class_1309 target) {
        if (tester == target || target.method_7325() || !target.method_5805()) return false;
        if (predicate != null && !predicate.test(target)) return false;
        if (tester != null && attackable && !tester.method_5973(target.method_5864())) return false;
        if (tester == null) return !attackable || !(target instanceof class_1657 p && p.method_7337());
        if (attackable) {
            if (target.method_5655() || target instanceof class_1657 p && p.method_7337()) return false;
        }
        // Unlike Minecraft, there is no line-of-sight check and no 2-block minimum range. Only
        // invisibility scales the range, by a flat 0.7.
        if (baseMaxDistance > 0.0) {
            double max = baseMaxDistance;
            if (useDistanceScalingFactor && target.method_5767()) max *= 0.7;
            double d = tester.method_5858(target);
            if (d > max * max) return false;
        }
        return true;
    }
}
