// Stand-in for Minecraft 1.21.1's FluidTags (class_3486), for the mods in this repository.
package net.minecraft;

public final class class_3486 {
    private class_3486() {}

    private static class_6862<class_3611> of(String id) { return class_6862.method_40092(class_7924.FLUID, class_2960.method_60656(id)); }

    public static final class_6862<class_3611> field_15517 = of("water");
    public static final class_6862<class_3611> field_15518 = of("lava");
}
