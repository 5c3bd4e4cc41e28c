// Stand-in for Minecraft 1.21.1's JumpControl (class_1334), for the mods in this repository.
package net.minecraft;

public class class_1334 {
    private final class_1308 entity;
    protected boolean field_6282;

    public class_1334(class_1308 entity) { this.entity = entity; }

    public void method_6233() { field_6282 = true; }
    public void method_6234() { entity.method_6100(field_6282); field_6282 = false; }
}
