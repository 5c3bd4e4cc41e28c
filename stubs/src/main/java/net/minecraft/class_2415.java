// Stand-in for Minecraft 1.21.1's BlockMirror (class_2415), for the mods in this repository.
package net.minecraft;

public enum class_2415 implements class_3542 {
    field_11302("none"), field_11300("left_right"), field_11301("front_back");

    private final String id;

    class_2415(String id) { this.id = id; }

    @Override public String method_15434() { return id; }

    public class_2470 method_10345(class_2350 d) {
        class_2350.class_2351 axis = d.method_10166();
        return this == field_11300 && axis == class_2350.class_2351.field_11051 || this == field_11301 && axis == class_2350.class_2351.field_11048
                ? class_2470.field_11464 : class_2470.field_11467;
    }

}
