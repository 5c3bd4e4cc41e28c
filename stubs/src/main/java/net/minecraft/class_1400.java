// Stand-in for Minecraft 1.21.1's ActiveTargetGoal (class_1400), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
    protected final Class<T> field_6643;
    protected final int field_6641;
    protected class_1309 field_6644;
    protected class_4051 field_6642;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) { this(mob, targetClass, 10, checkVisibility, false, null); }
    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, Predicate<class_1309> targetPredicate) { this(mob, targetClass, 10, checkVisibility, false, targetPredicate); }
    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, boolean checkCanNavigate) { this(mob, targetClass, 10, checkVisibility, checkCanNavigate, null); }
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> targetPredicate) {
        super(mob, checkVisibility, checkCanNavigate);
        this.field_6643 = targetClass;
        this.field_6641 = method_38848(reciprocalChance);
        method_6265(EnumSet.of(class_1352.class_4134.field_18407));
        this.field_6642 = class_4051.method_36625().method_18418(method_6326()).method_18420(targetPredicate);
    }

    @Override
    public boolean method_6264() {
        if (field_6641 > 0 && field_6660.method_59922().method_43048(field_6641) != 0) return false;
        method_18415();
        return field_6644 != null;
    }
    protected class_238 method_6321(double distance) { return field_6660.method_5829().method_1009(distance, 4.0, distance); }
    /**
     * Candidates are ranked by squared distance from the mob's position, unlike the game, which
     * measures from its eye height and looks up players separately.
     */
    protected void method_18415() {
        field_6642.method_18418(method_6326());
        field_6644 = null;
        double best = Double.MAX_VALUE;
        for (T e : field_6660.method_37908().method_8390(field_6643, method_6321(method_6326()), e -> true)) {
            if (!field_6642.method_18419(field_6660, e)) continue;
            double d = field_6660.method_5858(e);
            if (d < best) { best = d; field_6644 = e; }
        }
    }
    @Override public void method_6269() { field_6660.method_5980(field_6644); super.method_6269(); }
}
