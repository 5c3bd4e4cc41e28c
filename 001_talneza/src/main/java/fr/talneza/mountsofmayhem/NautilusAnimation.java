/*
 * Builds one looping two-second animation for six named parts. Each part turns from zero to its
 * own angle at one second and back to zero at two, so the loop joins without a jump. The root
 * turns 2.5 degrees about z; the other five turn about x by between -10 and 10 degrees.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public final class NautilusAnimation {
    // Placeholder swim cycle: each part sways about x and comes back over two seconds
    public static final class_7184 SWIMMING = class_7184.class_7185.method_41818(2.0F).method_41817()
        .method_41820("root", sway(0.0F, 0.0F, 2.5F))
        .method_41820("shell", sway(5.0F, 0.0F, 0.0F))
        .method_41820("body", sway(-7.5F, 0.0F, 0.0F))
        .method_41820("upper_mouth", sway(-10.0F, 0.0F, 0.0F))
        .method_41820("inner_mouth", sway(5.0F, 0.0F, 0.0F))
        .method_41820("lower_mouth", sway(10.0F, 0.0F, 0.0F))
        .method_41821();

    /**
     * Three keyframes at 0, 1 and 2 seconds, the middle one holding the given angles in degrees.
     */
    private static class_7179 sway(float x, float y, float z) {
        return new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
            new class_7186(1.0F, class_7187.method_41829(x, y, z), class_7179.class_7181.field_37885),
            new class_7186(2.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885));
    }
}
