// Stand-in for Minecraft 1.21.1's ConstantFloatProvider (class_5862), for the mods in this repository.
package net.minecraft;

public class class_5862 extends class_5863 {
    private final float value;

    private class_5862(float value) { this.value = value; }

    public static class_5862 method_33908(float value) { return new class_5862(value); }

    @Override public float method_33920(class_5819 random) { return value; }
    @Override public float method_33915() { return value; }
    @Override public float method_33916() { return value + 1.0F; }
}
