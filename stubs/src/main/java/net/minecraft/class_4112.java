// Stand-in for Minecraft 1.21.1's MoveToTargetTask (class_4112), for the mods in this repository.
package net.minecraft;

import java.util.Map;

public class class_4112 extends class_4097<class_1308> {
    private class_11 path;
    private class_2338 lookTargetPos;
    private float speed;

    public class_4112() { this(150, 250); }
    public class_4112(int minRunTime, int maxRunTime) {
        super(Map.of(class_4140.field_19293, class_4141.field_18458, class_4140.field_18449, class_4141.field_18457, class_4140.field_18445, class_4141.field_18456), minRunTime, maxRunTime);
    }

    private static boolean reached(class_1308 entity, class_4142 target) {
        class_2338 p = target.method_19094().method_18989(), m = entity.method_24515();
        int d = Math.abs(p.method_10263() - m.method_10263()) + Math.abs(p.method_10264() - m.method_10264()) + Math.abs(p.method_10260() - m.method_10260());
        return d <= target.method_19096();
    }

    private boolean findPath(class_1308 entity, class_4142 target, long time) {
        class_2338 pos = target.method_19094().method_18989();
        path = entity.method_5942().method_6348(pos, 0);
        speed = target.method_19095();
        class_4095<?> brain = entity.method_18868();
        if (reached(entity, target)) { brain.method_18875(class_4140.field_19293); return false; }
        if (path != null && path.method_21655()) { lookTargetPos = pos; brain.method_18875(class_4140.field_19293); return true; }
        if (!brain.method_18896(class_4140.field_19293)) brain.method_18878(class_4140.field_19293, time);
        // Here, finding no path means failure. Minecraft then tries a path to a nearby point in
        // the target's direction.
        return path != null;
    }

    @Override
    protected boolean method_18919(class_3218 world, class_1308 entity) {
        class_4095<?> brain = entity.method_18868();
        class_4142 target = brain.method_46873(class_4140.field_18445).orElse(null);
        if (target == null) return false;
        if (!reached(entity, target) && findPath(entity, target, world.method_8510())) { lookTargetPos = target.method_19094().method_18989(); return true; }
        brain.method_18875(class_4140.field_18445);
        return false;
    }
    @Override
    protected boolean method_18927(class_3218 world, class_1308 entity, long time) {
        if (path == null || lookTargetPos == null) return false;
        class_4142 target = entity.method_18868().method_46873(class_4140.field_18445).orElse(null);
        // Minecraft also stops when the target is a spectator entity.
        return target != null && !entity.method_5942().method_6357() && !reached(entity, target);
    }
    @Override
    protected void method_18920(class_3218 world, class_1308 entity, long time) {
        entity.method_18868().method_18878(class_4140.field_18449, path);
        entity.method_5942().method_6334(path, speed);
    }
    @Override
    protected void method_18924(class_3218 world, class_1308 entity, long time) {
        class_11 current = entity.method_5942().method_6345();
        class_4095<?> brain = entity.method_18868();
        if (path != current) { path = current; brain.method_18878(class_4140.field_18449, current); }
        class_4142 target = brain.method_46873(class_4140.field_18445).orElse(null);
        // This stub repaths whenever the target's block changes. Minecraft waits until the target
        // is more than 2 blocks from the last look position.
        if (target != null && !target.method_19094().method_18989().equals(lookTargetPos) && findPath(entity, target, time)) {
            lookTargetPos = target.method_19094().method_18989();
            method_18920(world, entity, time);
        }
    }
    @Override
    protected void method_18926(class_3218 world, class_1308 entity, long time) {
        class_4095<?> brain = entity.method_18868();
        brain.method_46873(class_4140.field_18445).ifPresent(t -> { if (reached(entity, t)) brain.method_18875(class_4140.field_18445); });
        entity.method_5942().method_6340();
        brain.method_18875(class_4140.field_18449);
        path = null;
    }
}
