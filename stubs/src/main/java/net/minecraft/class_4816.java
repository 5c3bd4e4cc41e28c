// Stand-in for Minecraft 1.21.1's MeleeAttackTask (class_4816), for the mods in this repository.
package net.minecraft;

public class class_4816 {
    public static class_7894<class_1308> method_46987(int cooldown) {
        return class_7894.stand$of((world, mob, time) -> {
            class_4095<?> brain = mob.method_18868();
            if (brain.method_18896(class_4140.field_22475)) return false;
            class_1309 target = brain.method_46873(class_4140.field_22355).orElse(null);
            // Vanilla also requires the target among visible mobs and no ranged weapon held.
            if (target == null || !mob.method_42150(target)) return false;
            class_4215.method_24560(mob, target);
            mob.method_6104(class_1268.field_5808);
            mob.method_6121(target);
            ((class_4095<class_1308>) brain).method_24525(class_4140.field_22475, true, (long) cooldown);
            return true;
        });
    }
}
