// Stand-in for Minecraft 1.21.1's TemptGoal (class_1391), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1391 extends class_1352 {
    protected final class_1314 field_6616;
    private final double speed;
    protected class_1657 field_6617;
    private int cooldown;
    private boolean active;
    private final Predicate<class_1799> foodPredicate;
    private final boolean canBeScared;

    public class_1391(class_1314 entity, double speed, Predicate<class_1799> foodPredicate, boolean canBeScared) {
        this.field_6616 = entity; this.speed = speed; this.foodPredicate = foodPredicate; this.canBeScared = canBeScared;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    private boolean isTemptedBy(class_1309 e) { return foodPredicate.test(e.method_6047()) || foodPredicate.test(e.method_6079()); }

    @Override
    public boolean method_6264() {
        if (cooldown > 0) { cooldown--; return false; }
        field_6617 = null;
        double best = 100.0;
        for (class_1657 p : field_6616.method_37908().method_18456()) {
            if (p.method_7325() || !isTemptedBy(p)) continue;
            double d = field_6616.method_5858(p);
            if (d < best) { best = d; field_6617 = p; }
        }
        return field_6617 != null;
    }
    /**
     * canBeScared is never read, so the goal keeps following a player who moves suddenly;
     * Minecraft drops a scarable mob's interest when the player moves or turns sharply.
     */
    @Override public boolean method_6266() { return method_6264(); }
    @Override public void method_6269() { active = true; }
    @Override public void method_6270() { field_6617 = null; field_6616.method_5942().method_6340(); cooldown = method_38848(100); active = false; }
    @Override
    public void method_6268() {
        field_6616.method_5988().method_6226(field_6617, 30f, field_6616.method_5978());
        if (field_6616.method_5858(field_6617) < 6.25) field_6616.method_5942().method_6340();
        else field_6616.method_5942().method_6335(field_6617, speed);
    }
}
