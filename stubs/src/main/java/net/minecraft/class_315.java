// Stand-in for Minecraft 1.21.1's GameOptions (class_315), for the mods in this repository.
package net.minecraft;


public class class_315 {
    public boolean field_1842;
    private final class_7172<Integer> fov = new class_7172<>("options.fov", class_7172.method_42399(), (text, value) -> text,
            new class_7172.class_7173<>(java.util.stream.IntStream.rangeClosed(30, 110).boxed().toList(), com.mojang.serialization.Codec.INT), 70, value -> {});

    public class_7172<Integer> method_41808() { return fov; }
}
