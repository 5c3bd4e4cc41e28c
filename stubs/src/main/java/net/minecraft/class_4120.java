// Stand-in for Minecraft 1.21.1's GoTowardsLookTargetTask (class_4120), for the mods in this repository.
package net.minecraft;

public class class_4120 {
    public static class_7894<class_1309> method_47104(float speed, int completionRange) {
        return class_7894.stand$of((world, entity, time) -> {
            class_4095<?> brain = entity.method_18868();
            if (brain.method_18896(class_4140.field_18445)) return false;
            return brain.method_46873(class_4140.field_18446).map(t -> {
                // The game's task walks toward the look target itself; this stub passes on only
                // its block position.
                class_4215.method_24561(entity, t.method_18989(), speed, completionRange);
                return true;
            }).orElse(false);
        });
    }
}
