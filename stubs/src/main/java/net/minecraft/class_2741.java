// Stand-in for Minecraft 1.21.1's Properties (class_2741), for the mods in this repository.
package net.minecraft;

public class class_2741 {
    public static final class_2753 field_12481 = class_2753.method_11845("facing", d -> d.method_10166() != class_2350.class_2351.field_11052);
    public static final class_2753 field_12525 = class_2753.method_11845("facing", d -> true);
    public static final class_2753 field_28062 = class_2753.method_11844("vertical_direction", class_2350.field_11036, class_2350.field_11033);
    public static final class_2754<class_2350.class_2351> field_12496 = class_2754.method_11850("axis", class_2350.class_2351.class);
    public static final class_2758 field_12497 = class_2758.method_11867("age", 0, 3);
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2754<class_5691> field_28063 = class_2754.method_11850("thickness", class_5691.class);
    public static final class_2746 field_12484 = class_2746.method_11825("powered");
    public static final class_2746 field_12537 = class_2746.method_11825("open");
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2758 field_12556 = class_2758.method_11867("age", 0, 15);
    public static final class_2758 field_12541 = class_2758.method_11867("distance", 1, 7);
    public static final class_2746 field_12514 = class_2746.method_11825("persistent");
}
