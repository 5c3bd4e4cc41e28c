// Stand-in for Minecraft 1.21.1's AbstractSignBlock (class_2478), for the mods in this repository.
package net.minecraft;

public class class_2478 extends class_2248 {
    private final class_4719 field_22152;
    public class_4719 method_24025() { return field_22152; }
    public class_2478(class_4719 type, class_4970.class_2251 settings) {
        super(settings);
        this.field_22152 = type;
    }
}
