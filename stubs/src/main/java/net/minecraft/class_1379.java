// Stand-in for Minecraft 1.21.1's WanderAroundGoal (class_1379), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;

public class class_1379 extends class_1352 {
    protected final class_1314 field_6566;
    protected double field_6563, field_6562, field_6561;
    protected final double field_6567;
    protected int field_6564;
    protected boolean field_6565;
    private final boolean canDespawn;

    public class_1379(class_1314 mob, double speed) { this(mob, speed, 120); }
    public class_1379(class_1314 mob, double speed, int chance) { this(mob, speed, chance, true); }
    public class_1379(class_1314 mob, double speed, int chance, boolean canDespawn) {
        this.field_6566 = mob; this.field_6567 = speed; this.field_6564 = chance; this.canDespawn = canDespawn;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (field_6566.method_5782()) return false;
        // canDespawn is never read, so a despawnable mob may still start wandering; Minecraft's
        // goal declines once such a mob has gone 100 ticks without despawning.
        if (!field_6565 && field_6566.method_59922().method_43048(method_38848(field_6564)) != 0) return false;
        class_243 target = method_6302();
        if (target == null) return false;
        field_6563 = target.field_1352; field_6562 = target.field_1351; field_6561 = target.field_1350;
        field_6565 = false;
        return true;
    }

    protected class_243 method_6302() {
        class_5819 r = field_6566.method_59922();
        // Picks any spot up to 10 blocks away on x and z at the mob's own height, without
        // pathfinding; Minecraft searches for a reachable position instead.
        return new class_243(field_6566.method_23317() + r.method_43048(21) - 10, field_6566.method_23318(), field_6566.method_23321() + r.method_43048(21) - 10);
    }

    @Override public boolean method_6266() { return !field_6566.method_5942().method_6357() && !field_6566.method_5782(); }
    @Override public void method_6269() { field_6566.method_5942().method_6337(field_6563, field_6562, field_6561, field_6567); }
    @Override public void method_6270() { field_6566.method_5942().method_6340(); }
}
