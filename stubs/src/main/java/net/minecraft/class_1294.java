// Stand-in for Minecraft 1.21.1's StatusEffects (class_1294), for the mods in this repository.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5904 = register("speed", class_4081.field_18271, 3402751);
    public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272, 9154528);
    public static final class_6880<class_1291> field_5916 = register("nausea", class_4081.field_18272, 5578058);
    public static final class_6880<class_1291> field_5924 = register("regeneration", class_4081.field_18271, 13458603);
    public static final class_6880<class_1291> field_5905 = register("invisibility", class_4081.field_18271, 16185078);
    public static final class_6880<class_1291> field_5919 = register("blindness", class_4081.field_18272, 2039587);
    public static final class_6880<class_1291> field_5911 = register("weakness", class_4081.field_18272, 4738376);
    public static final class_6880<class_1291> field_5899 = register("poison", class_4081.field_18272, 8889187);
    public static final class_6880<class_1291> field_5922 = register("saturation", class_4081.field_18271, 16262179);
    public static final class_6880<class_1291> field_5902 = register("levitation", class_4081.field_18272, 13565951);
    public static final class_6880<class_1291> field_5906 = register("slow_falling", class_4081.field_18271, 15978425);

    /**
     * Effects here have only a category and a colour, while in the game speed and slowness also
     * change movement speed, and poison, regeneration and saturation act on the entity.
     */
    private static class_6880<class_1291> register(String id, class_4081 category, int color) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), new class_1291(category, color));
    }
}
