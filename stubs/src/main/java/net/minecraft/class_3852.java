// Stand-in for Minecraft 1.21.1's VillagerProfession (class_3852), for the mods in this repository.
package net.minecraft;

public final class class_3852 {
    /**
     * These professions are not registered, unlike the game, which adds each profession to its
     * registry.
     */
    public static final class_3852 field_17051 = new class_3852("none");
    public static final class_3852 field_17054 = new class_3852("cartographer");
    public static final class_3852 field_17060 = new class_3852("librarian");
    public static final class_3852 FARMER = new class_3852("farmer");
    public static final class_3852 NITWIT = new class_3852("nitwit");

    private final String id;
    public class_3852(String id) { this.id = id; }
    public String comp_818() { return id; }
    @Override public String toString() { return id; }
}
