// Stand-in for Minecraft 1.21.1's TextRenderer (class_327), for the mods in this repository.
package net.minecraft;

/** Fixed-width stand-in font: 6 pixels per character, 9 pixels high. */
public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_5348 text) { return text.getString().length() * 6; }

}
