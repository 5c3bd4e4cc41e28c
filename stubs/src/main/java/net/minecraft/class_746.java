// Stand-in for Minecraft 1.21.1's ClientPlayerEntity (class_746), for the mods in this repository.
package net.minecraft;

public class class_746 extends class_742 {
    public class_746(class_638 world, String name) { super(world, name); }

    /** Using an item slows walking input to a fifth, then the living-entity movement runs. */
    @Override
    public void method_6007() {
        if (method_6115() && !method_5765()) {
            field_6212 *= 0.2F;
            field_6250 *= 0.2F;
        }
        super.method_6007();
    }
}
