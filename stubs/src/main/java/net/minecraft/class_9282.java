// Stand-in for Minecraft 1.21.1's DyedColorComponent (class_9282), for the mods in this repository.
package net.minecraft;

public record class_9282(int comp_2384, boolean comp_2385) {
    public static int method_57470(class_1799 stack, int defaultColor) {
        class_9282 c = stack.method_57824(class_9334.field_49644);
        return c != null ? (0xFF000000 | c.comp_2384()) : defaultColor;
    }
}
