// Stand-in for Minecraft 1.21.1's IceBlock (class_2386), for the mods in this repository.
package net.minecraft;

public class class_2386 extends class_2248 {
    public class_2386(class_4970.class_2251 settings) { super(settings); }

    protected void method_10275(class_2680 state, class_1937 world, class_2338 pos) {
        world.method_8501(pos, class_2246.field_10382.method_9564());
    }
}
