// Stand-in for Minecraft 1.21.1's SpawnLocationTypes (class_9169), for the mods in this repository.
package net.minecraft;

public interface class_9169 {
    class_9168 field_48744 = (world, pos, type) -> true;
    class_9168 field_48743 = (world, pos, type) -> world.method_8316(pos).method_15767(class_3486.field_15517);
    class_9168 field_48746 = (world, pos, type) -> world.method_8316(pos).method_15767(class_3486.field_15518);
    class_9168 field_48745 = (world, pos, type) -> world.method_8320(pos).method_26215() && !world.method_8320(pos.method_10074()).method_26215();
}
