// Stand-in for Minecraft 1.21.1's Stats (class_3468), for the mods in this repository.
package net.minecraft;

public final class class_3468 {
    private class_3468() {}

    public static final class_3448<class_2248> field_15427 = register("mined", class_7923.field_41175);
    public static final class_3448<class_1792> field_15372 = register("used", class_7923.field_41178);

    private static <T> class_3448<T> register(String id, class_2378<T> registry) {
        return class_2378.method_10230(class_7923.STAT_TYPE, class_2960.method_60656(id), new class_3448<>(registry, id));
    }
}
