// Stand-in for Minecraft 1.21.1's VillagerType (class_3854), for the mods in this repository.
package net.minecraft;

public final class class_3854 {
    public static final class_3854 field_17071 = create("desert");
    public static final class_3854 field_17072 = create("jungle");
    public static final class_3854 field_17073 = create("plains");
    public static final class_3854 field_17074 = create("savanna");
    public static final class_3854 field_17075 = create("snow");
    public static final class_3854 field_17076 = create("swamp");
    public static final class_3854 field_17077 = create("taiga");

    private final String name;
    public class_3854(String name) { this.name = name; }
    @Override public String toString() { return name; }

    /** Creates and registers a vanilla villager type in VILLAGER_TYPE. */
    public static class_3854 create(String id) {
        return class_2378.method_10230(class_7923.field_41194, class_2960.method_60656(id), new class_3854(id));
    }
}
