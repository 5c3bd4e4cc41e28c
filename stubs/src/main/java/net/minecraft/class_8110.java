// Stand-in for Minecraft 1.21.1's DamageType (class_8110), for the mods in this repository.
package net.minecraft;

public record class_8110(String comp_1242, float comp_1244) {
    @Override public String toString() { return "DamageType[" + comp_1242 + "]"; }
}
