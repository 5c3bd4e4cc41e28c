// Stand-in for Minecraft 1.21.1's AbstractSkullBlock (class_2190), for the mods in this repository.
package net.minecraft;

public class class_2190 extends class_2248 {
    private final class_2484.class_2485 field_46316;
    public class_2484.class_2485 method_9327() { return field_46316; }
    public class_2190(class_2484.class_2485 type, class_4970.class_2251 settings) {
        super(settings);
        this.field_46316 = type;
    }
}
