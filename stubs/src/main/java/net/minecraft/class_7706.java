// Stand-in for Minecraft 1.21.1's ItemGroups (class_7706), for the mods in this repository.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40195 = key("building_blocks");
    public static final class_5321<class_1761> field_40743 = key("natural_blocks");
    public static final class_5321<class_1761> field_41060 = key("tools_and_utilities");
    public static final class_5321<class_1761> field_40202 = key("combat");
    public static final class_5321<class_1761> field_40205 = key("spawn_eggs");

    private static class_5321<class_1761> key(String id) {
        // These keys sit under the registry item_group, while Minecraft files them under
        // creative_mode_tab, which is the ITEM_GROUP key in class_7924.
        return class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("item_group")), class_2960.method_60656(id));
    }
}
