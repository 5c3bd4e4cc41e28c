// Stand-in for Minecraft 1.21.1's CarverConfig (class_5871), for the mods in this repository.
package net.minecraft;

public class class_5871 implements class_3037 {
    public final float field_31489;
    public final class_6122 field_31488;
    public final int standInLavaLevel;

    public class_5871(float probability, class_6122 y, int lavaLevel) {
        this.field_31489 = probability;
        this.field_31488 = y;
        this.standInLavaLevel = lavaLevel;
    }
}
