// Stand-in for Minecraft 1.21.1's FleeEntityGoal (class_1338), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1338<T extends class_1309> extends class_1352 {
    protected final class_1314 field_6391;
    private final double slowSpeed, fastSpeed;
    protected T field_6390;
    protected final float field_6386;
    protected class_11 field_6387;
    protected final class_1408 field_6394;
    protected final Class<T> field_6392;
    protected final Predicate<class_1309> field_6393;

    public class_1338(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed) {
        this(mob, fleeFromType, e -> true, distance, slowSpeed, fastSpeed, e -> true);
    }
    public class_1338(class_1314 mob, Class<T> fleeFromType, Predicate<class_1309> extraInclusionSelector, float distance, double slowSpeed, double fastSpeed, Predicate<class_1309> inclusionSelector) {
        this.field_6391 = mob; this.field_6392 = fleeFromType; this.field_6386 = distance; this.slowSpeed = slowSpeed; this.fastSpeed = fastSpeed;
        this.field_6393 = e -> extraInclusionSelector.test(e) && inclusionSelector.test(e);
        this.field_6394 = mob.method_5942();
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_4051 predicate = class_4051.method_36625().method_18418(field_6386).method_18420(field_6393);
        field_6390 = null;
        double best = Double.MAX_VALUE;
        for (T e : field_6391.method_37908().method_8390(field_6392, field_6391.method_5829().method_1009(field_6386, 3.0, field_6386), e -> true)) {
            if (!predicate.method_18419(field_6391, e)) continue;
            double d = field_6391.method_5858(e);
            if (d < best) { best = d; field_6390 = e; }
        }
        // Minecraft picks a random flee spot up to 16 blocks away through no-penalty targeting and
        // rejects it unless it lies farther from the threat than the mob; this stub heads 16
        // blocks straight away with no such check.
        if (field_6390 == null) return false;
        double dx = field_6391.method_23317() - field_6390.method_23317(), dz = field_6391.method_23321() - field_6390.method_23321();
        double len = Math.max(1.0E-4, Math.sqrt(dx * dx + dz * dz));
        double tx = field_6391.method_23317() + dx / len * 16, tz = field_6391.method_23321() + dz / len * 16;
        field_6387 = field_6394.method_6352(tx, field_6391.method_23318(), tz, 0);
        return field_6387 != null;
    }
    @Override public boolean method_6266() { return !field_6394.method_6357(); }
    @Override public void method_6269() { field_6394.method_6334(field_6387, slowSpeed); }
    @Override public void method_6270() { field_6390 = null; }
    @Override public void method_6268() {
        if (field_6390 == null) return;
        field_6391.method_5942().method_6344(field_6391.method_5858(field_6390) < 49.0 ? fastSpeed : slowSpeed);
    }
}
