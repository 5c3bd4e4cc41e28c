// Stand-in for Minecraft 1.21.1's SpawnGroup (class_1311), for the mods in this repository.
package net.minecraft;

/**
 * This enum keeps the values but has no getters and does not implement StringIdentifiable as
 * Minecraft's does, so code can read none of these fields.
 */
public enum class_1311 {
    field_6302("monster", 70, false, false, 128),
    field_6294("creature", 10, true, true, 128),
    field_6303("ambient", 15, true, false, 128),
    field_30092("axolotls", 5, true, false, 128),
    field_34447("underground_water_creature", 5, true, false, 128),
    field_6300("water_creature", 5, true, false, 128),
    field_24460("water_ambient", 20, true, false, 64),
    field_17715("misc", -1, true, true, 128);

    private final String name;
    private final int capacity;
    private final boolean peaceful, rare;
    private final int despawnStartRange;
    class_1311(String name, int capacity, boolean peaceful, boolean rare, int despawnStartRange) {
        this.name = name; this.capacity = capacity; this.peaceful = peaceful; this.rare = rare; this.despawnStartRange = despawnStartRange;
    }
}
