// Stand-in for Minecraft 1.21.1's ColoredFallingBlock (class_8812), for the mods in this repository.
package net.minecraft;

public class class_8812 extends class_2346 {
    /**
     * Minecraft's constructor also takes the falling dust color, but this stub takes only
     * settings.
     */
    public class_8812(class_4970.class_2251 settings) { super(settings); }
}
