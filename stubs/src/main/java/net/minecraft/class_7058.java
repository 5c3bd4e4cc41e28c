// Stand-in for Minecraft 1.21.1's StructureKeys (class_7058), for the mods in this repository.
package net.minecraft;

public final class class_7058 {
    public static final class_5321<class_3195> field_37168 = class_5321.method_29179(class_7924.field_41246, class_2960.method_60656("pillager_outpost"));

    private class_7058() {}
}
