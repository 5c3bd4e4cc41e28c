// Stand-in for Minecraft 1.21.1's TaskTriggerer (class_7898), for the mods in this repository.
package net.minecraft;

import java.util.function.Predicate;

public class class_7898 {
    public static <E extends class_1309> class_7894<E> method_47227(Predicate<E> predicate, class_7894<? super E> task) {
        return class_7894.<E>stand$of((world, entity, time) -> predicate.test(entity) && task.method_47225(world, entity, time));
    }
}
