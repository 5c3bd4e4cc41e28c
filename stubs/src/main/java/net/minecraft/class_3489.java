// Stand-in for Minecraft 1.21.1's ItemTags (class_3489), for the mods in this repository.
package net.minecraft;

public final class class_3489 {
    private class_3489() {}

    private static class_6862<class_1792> of(String id) { return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(id)); }

    public static final class_6862<class_1792> field_42612 = of("axes");
    public static final class_6862<class_1792> field_48298 = of("gaze_disguise_equipment");
}
