// Stand-in for Minecraft 1.21.1's ShapeContext (class_3726), for the mods in this repository.
package net.minecraft;

public interface class_3726 {
    boolean method_16193();
    boolean method_16192(class_265 shape, class_2338 pos, boolean defaultValue);
    boolean method_17785(class_1792 item);
    boolean method_27866(class_3610 stateAbove, class_3610 state);

    /**
     * Makes a new object on each call, while the game returns one shared instance.
     */
    static class_3726 method_16194() {
        return new class_3726() {
            @Override public boolean method_16193() { return false; }
            @Override public boolean method_16192(class_265 shape, class_2338 pos, boolean defaultValue) { return defaultValue; }
            @Override public boolean method_17785(class_1792 item) { return false; }
            @Override public boolean method_27866(class_3610 stateAbove, class_3610 state) { return false; }
        };
    }
}
