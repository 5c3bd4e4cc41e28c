// Stand-in for Minecraft 1.21.1's FlowerPotBlock (class_2362), for the mods in this repository.
package net.minecraft;

public class class_2362 extends class_2248 {
    private final class_2248 field_11152;
    public class_2248 method_16231() { return field_11152; }
    /**
     * Unlike the real flower pot, this constructor does not record the pot in the content-to-pot
     * map.
     */
    public class_2362(class_2248 content, class_4970.class_2251 settings) {
        super(settings);
        this.field_11152 = content;
    }
}
