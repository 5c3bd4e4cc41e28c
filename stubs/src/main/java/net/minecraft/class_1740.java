// Stand-in for Minecraft 1.21.1's ArmorMaterials (class_1740), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1740 {
    public static final class_6880<class_1741> field_21977 = register("netherite",
        Map.of(class_1738.class_8051.field_41937, 3, class_1738.class_8051.field_41936, 6, class_1738.class_8051.field_41935, 8, class_1738.class_8051.field_41934, 3, class_1738.class_8051.field_48838, 11),
        15, 3.0F, 0.1F);

    private static class_6880<class_1741> register(String id, Map<class_1738.class_8051, Integer> defense, int enchantability, float toughness, float knockback) {
        // The equip sound is null here, where Minecraft passes the netherite equip sound.
        class_1741 material = new class_1741(defense, enchantability, null, () -> class_1856.field_9017,
            List.of(new class_1741.class_9196(class_2960.method_60656(id))), toughness, knockback);
        return class_2378.method_47985(class_7923.field_48976, class_2960.method_60656(id), material);
    }
}
