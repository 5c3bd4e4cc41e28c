// Stand-in for Minecraft 1.21.1's Activity (class_4168), for the mods in this repository.
package net.minecraft;

public class class_4168 {
    public static final class_4168 field_18594 = register("core");
    public static final class_4168 field_18595 = register("idle");
    public static final class_4168 field_22396 = register("fight");
    public static final class_4168 field_18597 = register("panic");

    private final String id;

    public class_4168(String id) { this.id = id; }
    private static class_4168 register(String id) { return new class_4168(id); }
    @Override public String toString() { return id; }
}
