// Stand-in for Minecraft 1.21.1's LookAtEntityGoal (class_1361), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    protected final class_1308 field_6486;
    protected class_1297 field_6484;
    protected final float field_6482;
    private int lookTime;
    protected final float field_6481;
    private final boolean lookForward;
    protected final Class<? extends class_1309> field_6485;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) { this(mob, targetType, range, 0.02f); }
    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) { this(mob, targetType, range, chance, false); }
    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance, boolean lookForward) {
        this.field_6486 = mob; this.field_6485 = targetType; this.field_6482 = range; this.field_6481 = chance; this.lookForward = lookForward;
        method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Minecraft looks at the mob's current attack target when it has one; this stub always
        // searches for the nearest match of the type.
        if (field_6486.method_59922().method_43057() >= field_6481) return false;
        double r = field_6482;
        class_238 box = field_6486.method_5829().method_1009(r, 3.0, r);
        field_6484 = null;
        double best = Double.MAX_VALUE;
        for (class_1309 e : field_6486.method_37908().method_8390(field_6485, box, e -> e != field_6486 && e.method_5805() && !e.method_7325())) {
            double d = field_6486.method_5858(e);
            if (d <= r * r && d < best) { best = d; field_6484 = e; }
        }
        return field_6484 != null;
    }
    @Override public boolean method_6266() {
        return field_6484 != null && field_6484.method_5805() && field_6486.method_5858(field_6484) <= field_6482 * field_6482 && lookTime > 0;
    }
    @Override public void method_6269() { lookTime = method_38847(40 + field_6486.method_59922().method_43048(40)); }
    @Override public void method_6270() { field_6484 = null; }
    @Override public void method_6268() {
        if (!field_6484.method_5805()) return;
        double y = lookForward ? field_6486.method_33571().field_1351 : field_6484.method_33571().field_1351;
        field_6486.method_5988().method_6230(field_6484.method_23317(), y, field_6484.method_23321());
        lookTime--;
    }
}
