// Stand-in for Minecraft 1.21.1's BlockRotation (class_2470), for the mods in this repository.
package net.minecraft;

import java.util.List;

public enum class_2470 implements class_3542 {
    field_11467("none"), field_11463("clockwise_90"), field_11464("180"), field_11465("counterclockwise_90");

    private final String id;

    class_2470(String id) { this.id = id; }

    @Override public String method_15434() { return id; }

    public class_2350 method_10503(class_2350 d) {
        if (d.method_10166() == class_2350.class_2351.field_11052) return d;
        return switch (this) {
            case field_11463 -> d.method_10170();
            case field_11464 -> d.method_10153();
            case field_11465 -> d.method_10160();
            default -> d;
        };
    }

    public static class_2470 method_16548(class_5819 random) { return values()[random.method_43048(values().length)]; }
}
