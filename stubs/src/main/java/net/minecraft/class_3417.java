// Stand-in for Minecraft 1.21.1's SoundEvents (class_3417), for the mods in this repository.
package net.minecraft;

/** The vanilla sound events the mods name, registered in Registries.SOUND_EVENT. */
public final class class_3417 {
    private class_3417() {}

    private static class_3414 register(String id) {
        class_2960 identifier = class_2960.method_60656(id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }

    static { for (String wolf : new String[]{"ambient", "hurt", "death", "step"}) register("entity.wolf." + wolf); }

    /**
     * The stub registers only these sounds and the four wolf ones above, which get no field;
     * Minecraft's SoundEvents registers and exposes every vanilla sound.
     */
    public static final class_3414 field_14704 = register("entity.horse.saddle");
    public static final class_3414 field_14753 = register("entity.snow_golem.shoot");
    public static final class_3414 field_14823 = register("block.chest.close");
    public static final class_3414 field_14982 = register("block.chest.open");
    public static final class_3414 field_15079 = register("entity.creeper.primed");
    public static final class_3414 field_15099 = register("entity.horse.eat");
    public static final class_3414 field_29541 = register("item.axe.scrape");
    public static final class_3414 field_29543 = register("item.honeycomb.wax_on");
    public static final class_3414 field_42589 = register("block.pink_petals.fall");
    public static final class_3414 field_42590 = register("block.pink_petals.hit");
    public static final class_3414 field_42592 = register("block.pink_petals.step");
    public static final class_3414 field_42593 = register("music.overworld.cherry_grove");
}
