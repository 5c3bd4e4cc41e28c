// Stand-in for Minecraft 1.21.1's LookTargetUtil (class_4215), for the mods in this repository.
package net.minecraft;

public class class_4215 {
    @SuppressWarnings("unchecked")
    private static class_4095<class_1309> brain(class_1309 entity) { return (class_4095<class_1309>) entity.method_18868(); }

    public static void method_24561(class_1309 entity, class_2338 target, float speed, int completionRange) {
        brain(entity).method_18878(class_4140.field_18445, new class_4142(target, speed, completionRange));
        brain(entity).method_18878(class_4140.field_18446, new class_4099(target));
    }
    public static void method_24560(class_1309 entity, class_1297 target) { brain(entity).method_18878(class_4140.field_18446, new class_4102(target, true)); }

    public static void method_19949(class_1309 entity, class_1799 stack, class_243 targetLocation) {
        double y = entity.method_33571().field_1351 - 0.3;
        // No thrower is set on this item; vanilla records the giving entity as thrower.
        class_1542 item = new class_1542(entity.method_37908(), entity.method_23317(), y, entity.method_23321(), stack);
        item.method_6982(40);
        class_243 v = targetLocation.method_1020(entity.method_19538()).method_1029().method_18805(0.3, 0.3, 0.3);
        item.method_18799(v);
        entity.method_37908().method_8649(item);
    }
}
