// Stand-in for Minecraft 1.21.1's AbstractClientPlayerEntity (class_742), for the mods in this repository.
package net.minecraft;

public abstract class class_742 extends class_1657 {
    public final class_638 field_17892;

    public class_742(class_638 world, String name) {
        super(world, class_2338.method_49637(0, 0, 0), 0.0F, name);
        field_17892 = world;
    }
}
