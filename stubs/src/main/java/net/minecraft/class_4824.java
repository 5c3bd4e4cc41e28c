// Stand-in for Minecraft 1.21.1's UpdateAttackTargetTask (class_4824), for the mods in this repository.
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

public class class_4824 {
    @SuppressWarnings("unchecked")
    public static <E extends class_1308> class_7893<E> method_47120(Predicate<E> startCondition, Function<E, Optional<? extends class_1309>> targetGetter) {
        return class_7894.<E>stand$of((world, entity, time) -> {
            class_4095<E> brain = (class_4095<E>) entity.method_18868();
            if (brain.method_18896(class_4140.field_22355) || !startCondition.test(entity)) return false;
            Optional<? extends class_1309> target = targetGetter.apply(entity);
            // Vanilla checks the mob's canTarget here, not only whether the target is alive.
            if (target.isEmpty() || !target.get().method_5805()) return false;
            brain.method_18878(class_4140.field_22355, target.get());
            brain.method_18875(class_4140.field_19293);
            return true;
        });
    }
}
