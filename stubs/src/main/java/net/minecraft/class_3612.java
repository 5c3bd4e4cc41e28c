// Stand-in for Minecraft 1.21.1's Fluids (class_3612), for the mods in this repository.
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15906 = new class_3611();
    public static final class_3609 field_15910 = new class_3609(5);
    public static final class_3609 field_15909 = new class_3609(5);
    public static final class_3609 field_15908 = new class_3609(30);
    public static final class_3609 field_15907 = new class_3609(30);

    static {
        field_15910.link(field_15910, field_15909);
        field_15909.link(field_15910, field_15909);
        field_15908.link(field_15908, field_15907);
        field_15907.link(field_15908, field_15907);
        // Tag membership is hard-coded here, while in the game fluid tags come from data packs.
        field_15910.tags.add(class_3486.field_15517);
        field_15909.tags.add(class_3486.field_15517);
        field_15908.tags.add(class_3486.field_15518);
        field_15907.tags.add(class_3486.field_15518);
        String[] ids = {"empty", "water", "flowing_water", "lava", "flowing_lava"};
        class_3611[] fluids = {field_15906, field_15910, field_15909, field_15908, field_15907};
        for (int i = 0; i < ids.length; i++) class_2378.method_10230(class_7923.FLUID, class_2960.method_60656(ids[i]), fluids[i]);
    }
}
