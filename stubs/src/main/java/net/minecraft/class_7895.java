// Stand-in for Minecraft 1.21.1's LookAtMobWithIntervalTask (class_7895), for the mods in this repository.
package net.minecraft;

import java.util.function.Predicate;

public class class_7895 {
    public static class_7893<class_1309> method_47067(float maxDistance, class_6019 interval) { return follow(e -> true, maxDistance, interval); }
    public static class_7893<class_1309> method_47069(class_1299<?> type, float maxDistance, class_6019 interval) { return follow(e -> e.method_5864() == type, maxDistance, interval); }

    private static class_7893<class_1309> follow(Predicate<class_1309> predicate, float maxDistance, class_6019 interval) {
        float max2 = maxDistance * maxDistance;
        int[] wait = {0};
        return class_7894.stand$of((world, entity, time) -> {
            class_4095<?> brain = entity.method_18868();
            if (brain.method_18896(class_4140.field_18446)) return false;
            // This wait counts down before any mob is sought, while Minecraft counts its interval
            // only on ticks when a matching mob is found.
            if (wait[0] > 0) { wait[0]--; return false; }
            class_6670 visible = brain.method_46873(class_4140.field_18442).orElse(null);
            if (visible == null) return false;
            var found = visible.method_38975(predicate.and(other -> other.method_5858(entity) <= max2));
            if (found.isEmpty()) return false;
            wait[0] = interval.method_35008(world.method_8409());
            class_4215.method_24560(entity, found.get());
            return true;
        });
    }
}
