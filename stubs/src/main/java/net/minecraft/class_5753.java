// Stand-in for Minecraft 1.21.1's TemptationCooldownTask (class_5753), for the mods in this repository.
package net.minecraft;

import java.util.Map;

public class class_5753 extends class_4097<class_1309> {
    private final class_4140<Integer> moduleType;

    public class_5753(class_4140<Integer> moduleType) { super(Map.of(moduleType, class_4141.field_18456)); this.moduleType = moduleType; }

    private int ticks(class_1309 entity) { return entity.method_18868().method_46873(moduleType).orElse(0); }
    @Override protected boolean method_18915(long time) { return false; }
    @Override protected boolean method_18927(class_3218 world, class_1309 entity, long time) { return ticks(entity) > 0; }
    @Override protected void method_18924(class_3218 world, class_1309 entity, long time) {
        class_4095<?> brain = entity.method_18868();
        int left = ticks(entity) - 1;
        if (left > 0) stand$set(brain, left); else brain.method_18875(moduleType);
    }
    @SuppressWarnings("unchecked")
    private void stand$set(class_4095<?> brain, int value) { ((class_4095<class_1309>) brain).method_18878(moduleType, value); }
    @Override protected void method_18926(class_3218 world, class_1309 entity, long time) { entity.method_18868().method_18875(moduleType); }
}
