// Stand-in for Minecraft 1.21.1's EntityNavigation (class_1408), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.Set;

/** Stand-in navigation: a path is a straight line to the target, followed through the mob's move control. */
public abstract class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;
    protected class_11 field_6681;
    protected double field_6668;
    protected int field_6675;
    protected boolean stand$canSwim;
    private class_1297 followedEntity;
    private int followedRange;

    public class_1408(class_1308 entity, class_1937 world) { this.field_6684 = entity; this.field_6677 = world; }

    public void method_6354(boolean canSwim) { this.stand$canSwim = canSwim; }
    public void method_6344(double speed) { this.field_6668 = speed; }

    protected class_11 method_35142(Set<class_2338> positions, int range, boolean useHeadPos, int distance) {
        return method_18416(positions, range, useHeadPos, distance, (float) field_6684.method_45325(class_5134.field_23717));
    }
    protected class_11 method_18416(Set<class_2338> positions, int range, boolean useHeadPos, int distance, float followRange) {
        // The height floor is a fixed -128, whereas Minecraft uses the world's bottom height.
        if (positions.isEmpty() || field_6684.method_23318() < -128) return null;
        class_2338 start = field_6684.method_24515();
        class_2338 best = null;
        double bestD = Double.MAX_VALUE;
        for (class_2338 p : positions) {
            double d = p.method_10262(start);
            if (d < bestD) { bestD = d; best = p; }
        }
        if (best == null || Math.sqrt(bestD) > followRange + range) return null;
        class_2338 end = useHeadPos ? best.method_10084() : best;
        // Every path is a straight two-node line marked as reaching its target, and the distance
        // argument is ignored; Minecraft runs the pathfinder, routes around blocks and may return
        // a partial path.
        boolean reaches = true;
        return new class_11(List.of(new class_9(start.method_10263(), start.method_10264(), start.method_10260()), new class_9(end.method_10263(), end.method_10264(), end.method_10260())), best, reaches);
    }
    public class_11 method_6348(class_2338 target, int distance) { return method_35142(Set.of(target), 8, false, distance); }
    public class_11 method_6352(double x, double y, double z, int distance) { return method_6348(class_2338.method_49637(x, y, z), distance); }
    public class_11 method_6349(class_1297 entity, int distance) { return method_35142(Set.of(entity.method_24515()), 16, true, distance); }

    public boolean method_6337(double x, double y, double z, double speed) {
        followedEntity = null;
        return method_6334(method_6352(x, y, z, 1), speed);
    }
    public boolean method_6335(class_1297 entity, double speed) {
        class_11 path = method_6349(entity, 1);
        boolean ok = method_6334(path, speed);
        if (ok) { followedEntity = entity; }
        return ok;
    }
    public boolean method_6334(class_11 path, double speed) {
        if (path == null) { field_6681 = null; return false; }
        field_6681 = path;
        followedEntity = null;
        if (field_6681.method_38() > 1 && field_6681.method_39() == 0) field_6681.method_44();
        if (field_6681.method_46()) return false;
        field_6668 = speed;
        return true;
    }
    public class_11 method_6345() { return field_6681; }
    public boolean method_6357() { return field_6681 == null || field_6681.method_46(); }
    public void method_6340() { field_6681 = null; followedEntity = null; }

    /**
     * Only steers toward the current node; there is no stuck detection or path recalculation as in
     * Minecraft.
     */
    public void method_6360() {
        field_6675++;
        if (method_6357()) return;
        class_9 node = field_6681.method_29301();
        double tx = node.field_40 + 0.5, ty = node.field_39, tz = node.field_38 + 0.5;
        double dx = tx - field_6684.method_23317(), dz = tz - field_6684.method_23321(), dy = ty - field_6684.method_23318();
        double reach = Math.max(0.5, field_6684.method_17681() / 2.0);
        if (dx * dx + dz * dz < reach * reach && Math.abs(dy) < 1.0) {
            field_6681.method_44();
            if (field_6681.method_46()) { field_6684.field_6207.method_6239(field_6684.method_23317(), field_6684.method_23318(), field_6684.method_23321(), 0); return; }
            node = field_6681.method_29301();
            tx = node.field_40 + 0.5; ty = node.field_39; tz = node.field_38 + 0.5;
        }
        field_6684.field_6207.method_6239(tx, ty, tz, field_6668);
    }
}
