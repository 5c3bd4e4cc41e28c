// Stand-in for Minecraft 1.21.1's ModelOverrideList (class_806), for the mods in this repository.
package net.minecraft;

public class class_806 {
    public static final class_806 field_5846 = new class_806();

    protected class_806() {}
}
