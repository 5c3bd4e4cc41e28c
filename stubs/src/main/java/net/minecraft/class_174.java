// Stand-in for Minecraft 1.21.1's Criteria (class_174), for the mods in this repository.
package net.minecraft;

public final class class_174 {
    private class_174() {}

    public static final class_2128 field_1182 = new class_2128();
}
