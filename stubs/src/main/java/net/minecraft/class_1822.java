// Stand-in for Minecraft 1.21.1's SignItem (class_1822), for the mods in this repository.
package net.minecraft;

public class class_1822 extends class_1827 {
    public class_1822(class_1792.class_1793 settings, class_2248 standingBlock, class_2248 wallBlock) { super(standingBlock, wallBlock, settings, class_2350.field_11033); }
}
