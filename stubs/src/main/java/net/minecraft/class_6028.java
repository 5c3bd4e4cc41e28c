// Stand-in for Minecraft 1.21.1's FleeTask (class_6028), for the mods in this repository.
package net.minecraft;

import java.util.Map;

public class class_6028 extends class_4097<class_1314> {
    private final float speed;

    public class_6028(float speed) {
        super(Map.of(class_4140.field_39408, class_4141.field_18458, class_4140.field_18451, class_4141.field_18458), 100, 120);
        this.speed = speed;
    }

    @Override
    protected boolean method_18919(class_3218 world, class_1314 entity) {
        return entity.method_18868().method_18896(class_4140.field_18451) || entity.method_5809();
    }
    @Override
    protected boolean method_18927(class_3218 world, class_1314 entity, long time) { return true; }
    @Override
    protected void method_18920(class_3218 world, class_1314 entity, long time) {
        entity.method_18868().method_18878(class_4140.field_39408, true);
        entity.method_18868().method_18875(class_4140.field_18445);
        entity.method_5942().method_6340();
    }
    @Override
    protected void method_18924(class_3218 world, class_1314 entity, long time) {
        if (!entity.method_5942().method_6357()) return;
        class_5819 r = entity.method_59922();
        // Picks any spot within five blocks at the same height; Minecraft seeks water while the
        // entity burns and otherwise uses fuzzy targeting.
        class_2338 pos = class_2338.method_49637(entity.method_23317() + r.method_43048(11) - 5, entity.method_23318(), entity.method_23321() + r.method_43048(11) - 5);
        class_4215.method_24561(entity, pos, speed, 0);
    }
    @Override
    protected void method_18926(class_3218 world, class_1314 entity, long time) { entity.method_18868().method_18875(class_4140.field_39408); }
}
