// Stand-in for Minecraft 1.21.1's RangedApproachTask (class_4822), for the mods in this repository.
package net.minecraft;

public class class_4822 {
    @SuppressWarnings("unchecked")
    public static class_7893<class_1308> method_47094(float speed) {
        return class_7894.stand$of((world, mob, time) -> {
            class_4095<class_1308> brain = (class_4095<class_1308>) mob.method_18868();
            class_1309 target = brain.method_46873(class_4140.field_22355).orElse(null);
            if (target == null) return false;
            // Vanilla also needs the target among visible mobs before dropping the walk target.
            if (mob.method_42150(target)) {
                brain.method_18875(class_4140.field_18445);
            } else {
                brain.method_18878(class_4140.field_18445, new class_4142(target, speed, 0));
            }
            brain.method_18878(class_4140.field_18446, new class_4102(target, true));
            return true;
        });
    }
}
