// Stand-in for Minecraft 1.21.1's SwordItem (class_1829), for the mods in this repository.
package net.minecraft;

public class class_1829 extends class_1792 {
    private final class_1832 material;

    public class_1829(class_1832 material, class_1792.class_1793 settings) {
        // Sets durability only; Minecraft's sword also gives its stack a tool component for
        // cutting cobwebs.
        super(settings.method_7895(material.method_8025()));
        this.material = material;
    }

    public class_1832 method_8022() { return material; }

    public static class_9285 method_57394(class_1832 material, int baseAttackDamage, float attackSpeed) {
        return class_9285.field_49326
            .with(class_5134.field_23721, class_2960.method_60656("base_attack_damage"), baseAttackDamage + material.method_8028(), "mainhand")
            .with(null, class_2960.method_60656("base_attack_speed"), attackSpeed, "mainhand");
    }
}
