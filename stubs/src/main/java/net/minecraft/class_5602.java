// Stand-in for Minecraft 1.21.1's EntityModelLayers (class_5602), for the mods in this repository.
package net.minecraft;

public class class_5602 {
    /**
     * Only these few layers exist here; the game's class defines one for nearly every entity
     * model.
     */
    public static final class_5601 field_27603 = main("horse_armor");
    public static final class_5601 field_27638 = main("zombie");
    public static final class_5601 field_27641 = main("zombie_horse");
    public static final class_5601 field_27642 = new class_5601(class_2960.method_60656("zombie"), "inner_armor");
    public static final class_5601 field_27643 = new class_5601(class_2960.method_60656("zombie"), "outer_armor");
    public static final class_5601 field_40479 = main("camel");
    public static final class_5601 COW = main("cow");
    public static final class_5601 PIG = main("pig");
    public static final class_5601 SHEEP = main("sheep");
    public static final class_5601 MOOSHROOM = main("mooshroom");
    public static final class_5601 EVOKER = main("evoker");

    private static class_5601 main(String path) { return new class_5601(class_2960.method_60656(path), "main"); }
}
