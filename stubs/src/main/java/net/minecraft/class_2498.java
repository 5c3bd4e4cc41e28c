// Stand-in for Minecraft 1.21.1's BlockSoundGroup (class_2498), for the mods in this repository.
package net.minecraft;

/**
 * Sounds are built from ids here, not taken from the real sound registry entries.
 */
public class class_2498 {
    public static final class_2498 field_11535 = vanilla("grass");
    public static final class_2498 field_17734 = vanilla("lantern");
    public static final class_2498 field_24119 = vanilla("chain");
    public static final class_2498 field_27204 = vanilla("copper");
    public static final class_2498 field_28697 = vanilla("moss");
    public static final class_2498 field_42772 = vanilla("pink_petals");

    public final float field_11540;
    public final float field_11539;
    private final class_3414 breakSound, stepSound, placeSound, hitSound, fallSound;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.field_11540 = volume;
        this.field_11539 = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static class_2498 vanilla(String name) {
        return new class_2498(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
    }

    private static class_3414 sound(String name, String kind) { return class_3414.method_47908(class_2960.method_60656("block." + name + "." + kind)); }

    public class_3414 method_10595() { return breakSound; }
}
