// Stand-in for Minecraft 1.21.1's UniformLootNumberProvider (class_5662), for the mods in this repository.
package net.minecraft;

public record class_5662(class_5658 min, class_5658 max) implements class_5658 {
    public static class_5662 method_32462(float min, float max) { return new class_5662(class_44.method_32448(min), class_44.method_32448(max)); }

    @Override public float method_32454(class_47 context) {
        return class_3532.method_15344(context.method_294(), min.method_32454(context), max.method_32454(context));
    }

    @Override public int method_366(class_47 context) {
        return class_3532.method_15395(context.method_294(), min.method_366(context), max.method_366(context));
    }
}
