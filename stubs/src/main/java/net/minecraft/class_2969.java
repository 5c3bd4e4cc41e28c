// Stand-in for Minecraft 1.21.1's FallibleItemDispenserBehavior (class_2969), for the mods in this repository.
package net.minecraft;

public abstract class class_2969 extends class_2347 {
    private boolean field_13364 = true;

    public void method_27955(boolean success) { this.field_13364 = success; }
}
