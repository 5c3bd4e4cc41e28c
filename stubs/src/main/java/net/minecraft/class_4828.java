// Stand-in for Minecraft 1.21.1's ForgetAttackTargetTask (class_4828), for the mods in this repository.
package net.minecraft;

import java.util.function.Predicate;

public class class_4828 {
    @SuppressWarnings("unchecked")
    public static <E extends class_1308> class_7893<E> method_47138(Predicate<class_1309> alternativeCondition) {
        return class_7894.<E>stand$of((world, entity, time) -> {
            class_4095<E> brain = (class_4095<E>) entity.method_18868();
            class_1309 target = brain.method_46873(class_4140.field_22355).orElse(null);
            if (target == null) return false;
            boolean cantReach = brain.method_46873(class_4140.field_19293).map(since -> world.method_8510() - since > 200L).orElse(false);
            if (!target.method_5805() || target.method_37908() != world || cantReach || alternativeCondition.test(target)
                    || target instanceof class_1657 p && (p.method_7325() || p.method_7337())) {
                brain.method_18875(class_4140.field_22355);
                return true;
            }
            return false;
        });
    }
}
