// Stand-in for Minecraft 1.21.1's BlockTags (class_3481), for the mods in this repository.
package net.minecraft;

/**
 * Keys for only ten block tags, where Minecraft's BlockTags declares a key for every vanilla block
 * tag.
 */
public final class class_3481 {
    private class_3481() {}

    private static class_6862<class_2248> of(String id) { return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id)); }

    public static final class_6862<class_2248> field_15503 = of("leaves");
    public static final class_6862<class_2248> field_21952 = of("fire");
    public static final class_6862<class_2248> field_25806 = of("base_stone_overworld");
    public static final class_6862<class_2248> field_41282 = of("features_cannot_replace");
    public static final class_6862<class_2248> field_15466 = of("sand");
    public static final class_6862<class_2248> field_36265 = of("terracotta");
    public static final class_6862<class_2248> field_29822 = of("dirt");
    public static final class_6862<class_2248> field_49928 = of("incorrect_for_stone_tool");
    public static final class_6862<class_2248> field_15475 = of("logs");
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe");
}
