// Stand-in for Minecraft 1.21.1's TorchBlock (class_2527), for the mods in this repository.
package net.minecraft;

public class class_2527 extends class_2248 {
    protected final class_2400 field_22155;
    public class_2527(class_2400 particle, class_4970.class_2251 settings) {
        super(settings);
        this.field_22155 = particle;
    }
    @Override public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        world.method_8406(field_22155, pos.method_10263() + 0.5, pos.method_10264() + 0.7, pos.method_10260() + 0.5, 0, 0, 0);
    }
}
