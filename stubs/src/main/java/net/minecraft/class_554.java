// Stand-in for Minecraft 1.21.1's BoatEntityModel (class_554), for the mods in this repository.
package net.minecraft;

import com.google.common.collect.ImmutableList;

/** A boat: bottom, four sides and two paddles, plus the water patch drawn apart. Placeholder geometry. */
public class class_554 extends class_4595<class_1690> {
    private final class_630 field_27396;
    private final class_630 field_27397;
    private final class_630 field_3326;
    private final ImmutableList<class_630> field_20922;

    public class_554(class_630 root) {
        this.field_27396 = root.method_32086("left_paddle");
        this.field_27397 = root.method_32086("right_paddle");
        this.field_3326 = root.method_32086("water_patch");
        this.field_20922 = method_45702(root).build();
    }

    protected ImmutableList.Builder<class_630> method_45702(class_630 root) {
        ImmutableList.Builder<class_630> parts = ImmutableList.builder();
        for (String name : new String[] {"bottom", "back", "front", "right", "left"}) parts.add(root.method_32086(name));
        return parts.add(field_27396, field_27397);
    }

    /**
     * Every part gets the same 16x6x2 box at the origin with no pose; the game's boat gives each
     * part its own shape and placement.
     */
    protected static void method_45703(class_5610 root) {
        for (String name : new String[] {"bottom", "back", "front", "right", "left", "left_paddle", "right_paddle", "water_patch"}) {
            root.method_32117(name, class_5606.method_32108().method_32097(-8.0F, -3.0F, -1.0F, 16.0F, 6.0F, 2.0F), class_5603.field_27701);
        }
    }

    public static class_5607 method_31985() {
        class_5609 data = new class_5609();
        method_45703(data.method_32111());
        return class_5607.method_32110(data, 128, 64);
    }

    @Override
    public ImmutableList<class_630> method_22960() { return field_20922; }

    public class_630 method_22954() { return field_3326; }
}
