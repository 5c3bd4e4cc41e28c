// Stand-in for Minecraft 1.21.1's TorchBlock (class_2527), for the mods in this repository.
package net.minecraft;

public class class_2527 extends class_2248 {
    protected final class_2400 field_22155;
    public class_2527(class_2400 particle, class_4970.class_2251 settings) {
        super(settings);
        this.field_22155 = particle;
    }
}
