// Stand-in for Minecraft 1.21.1's ProbabilityConfig (class_3133), for the mods in this repository.
package net.minecraft;

public class class_3133 implements class_3037 {
    public final float field_13738;

    public class_3133(float probability) { this.field_13738 = probability; }
}
