// Stand-in for Minecraft 1.21.1's StrollTask (class_4818), for the mods in this repository.
package net.minecraft;

public class class_4818 {
    public static class_7894<class_1314> method_47014(float speed) { return stroll(speed, 10, 7); }
    public static class_7893<class_1314> method_47015(float speed, int horizontalRadius, int verticalRadius) { return stroll(speed, horizontalRadius, verticalRadius); }

    private static class_7894<class_1314> stroll(float speed, int h, int v) {
        return class_7894.stand$of((world, entity, time) -> {
            class_4095<?> brain = entity.method_18868();
            if (brain.method_18896(class_4140.field_18445)) return false;
            class_5819 r = entity.method_59922();
            // A uniform random offset replaces vanilla's FuzzyTargeting, which weighs candidates
            // by pathfinding favour.
            class_2338 pos = class_2338.method_49637(entity.method_23317() + r.method_43048(2 * h + 1) - h, entity.method_23318() + r.method_43048(2 * v + 1) - v, entity.method_23321() + r.method_43048(2 * h + 1) - h);
            class_2338 ground = pos;
            for (int i = 0; i < 2 * v && ground.method_10264() > entity.method_23318() - v && world.method_8320(ground.method_10074()).method_26215(); i++) ground = ground.method_10074();
            brain.method_18878(class_4140.field_18445, new class_4142(ground, speed, 0));
            return true;
        });
    }
}
