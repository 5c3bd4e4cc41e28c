// Stand-in for Minecraft 1.21.1's TrackedDataHandlerRegistry (class_2943), for the mods in this repository.
package net.minecraft;


public class class_2943 {
    public static final class_2941<Byte> field_13319 = class_2941.stand$of();
    public static final class_2941<Integer> field_13327 = class_2941.stand$of();
    public static final class_2941<Float> field_13320 = class_2941.stand$of();
    public static final class_2941<String> field_13326 = class_2941.stand$of();
    public static final class_2941<class_1799> field_13322 = new class_2941<>() {
        @Override public class_1799 method_12714(class_1799 value) { return value.method_7972(); }
    };
    public static final class_2941<Boolean> field_13323 = class_2941.stand$of();
}
