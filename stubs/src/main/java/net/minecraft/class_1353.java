// Stand-in for Minecraft 1.21.1's FollowParentGoal (class_1353), for the mods in this repository.
package net.minecraft;

public class class_1353 extends class_1352 {
    private final class_1429 animal;
    private class_1429 parent;
    private final double speed;
    private int delay;

    public class_1353(class_1429 animal, double speed) { this.animal = animal; this.speed = speed; }

    @Override
    public boolean method_6264() {
        if (!animal.method_6109()) return false;
        class_1429 best = null;
        double bestD = Double.MAX_VALUE;
        for (class_1429 other : animal.method_37908().method_8390(animal.getClass(), animal.method_5829().method_1009(8.0, 4.0, 8.0), e -> true)) {
            if (other.method_6109()) continue;
            double d = animal.method_5858(other);
            if (d < bestD) { bestD = d; best = other; }
        }
        if (best == null || bestD < 9.0) return false;
        parent = best;
        return true;
    }
    @Override
    public boolean method_6266() {
        if (!animal.method_6109() || parent == null || !parent.method_5805()) return false;
        double d = animal.method_5858(parent);
        return d >= 9.0 && d <= 256.0;
    }
    @Override public void method_6269() { delay = 0; }
    @Override public void method_6270() { parent = null; }
    @Override
    public void method_6268() {
        if (--delay <= 0) {
            delay = method_38847(10);
            animal.method_5942().method_6335(parent, speed);
        }
    }
}
