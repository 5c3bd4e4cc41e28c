// Stand-in for Minecraft 1.21.1's AnimalMateGoal (class_1341), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;

public class class_1341 extends class_1352 {
    protected final class_1429 field_6404;
    private final Class<? extends class_1429> entityClass;
    protected final class_1937 field_6405;
    protected class_1429 field_6406;
    private int timer;
    private final double speed;

    public class_1341(class_1429 animal, double speed) { this(animal, speed, animal.getClass()); }
    public class_1341(class_1429 animal, double speed, Class<? extends class_1429> entityClass) {
        this.field_6404 = animal; this.field_6405 = animal.method_37908(); this.entityClass = entityClass; this.speed = speed;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!field_6404.method_6479()) return false;
        field_6406 = method_6250();
        return field_6406 != null;
    }
    @Override public boolean method_6266() { return field_6406 != null && field_6406.method_5805() && field_6406.method_6479() && timer < 60; }
    @Override public void method_6270() { field_6406 = null; timer = 0; }
    @Override
    public void method_6268() {
        field_6404.method_5988().method_6226(field_6406, 10f, field_6404.method_5978());
        field_6404.method_5942().method_6335(field_6406, speed);
        timer++;
        if (timer >= method_38847(60) && field_6404.method_5858(field_6406) < 9.0) method_6249();
    }
    /**
     * Candidates pass only the box grown by 8 and the breeding check, unlike the game, which also
     * applies an 8-block target predicate.
     */
    private class_1429 method_6250() {
        class_1429 best = null;
        double bestD = Double.MAX_VALUE;
        for (class_1429 other : field_6405.method_8390(entityClass, field_6404.method_5829().method_1014(8.0), e -> true)) {
            if (other == field_6404 || !field_6404.method_6474(other)) continue;
            double d = field_6404.method_5858(other);
            if (d < bestD) { bestD = d; best = other; }
        }
        return best;
    }
    protected void method_6249() {
        if (field_6405 instanceof class_3218 world) field_6404.method_6516(world, field_6406);
    }
}
