// Stand-in for Minecraft 1.21.1's LeavesBlock (class_2397), for the mods in this repository.
package net.minecraft;

public class class_2397 extends class_2248 {
    public class_2397(class_4970.class_2251 settings) { super(settings); }

    @Override public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { }
}
