// Stand-in for Minecraft 1.21.1's BiomeTags (class_6908), for the mods in this repository.
package net.minecraft;

public final class class_6908 {
    private class_6908() {}

    private static class_6862<class_1959> of(String id) { return class_6862.method_40092(class_7924.field_41236, class_2960.method_60656(id)); }

    public static final class_6862<class_1959> field_37390 = of("more_frequent_drowned_spawns");
}
