// Stand-in for Minecraft 1.21.1's LootContextParameters (class_181), for the mods in this repository.
package net.minecraft;

public class class_181 {
    public static final class_169<class_243> field_24424 = new class_169<>();
    public static final class_169<class_2680> field_1224 = new class_169<>();
    public static final class_169<class_2586> field_1228 = new class_169<>();
    public static final class_169<class_1799> field_1229 = new class_169<>();
    public static final class_169<Float> field_1225 = new class_169<>();
}
