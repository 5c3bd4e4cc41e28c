// Stand-in for Minecraft 1.21.1's MiningToolItem (class_1766), for the mods in this repository.
package net.minecraft;

public class class_1766 extends class_1792 {
    private final class_1832 material;
    private final class_6862<class_2248> effectiveBlocks;

    public class_1766(class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) {
        super(settings.method_7895(material.method_8025()));
        this.material = material;
        this.effectiveBlocks = effectiveBlocks;
    }

    public class_1832 method_8022() { return material; }

    /** Correct for drops: never on the material's incorrect blocks, else on the blocks it mines. */
    @Override public boolean method_58405(class_1799 stack, class_2680 state) {
        return !state.method_26164(material.method_58419()) && state.method_26164(effectiveBlocks);
    }

    public static class_9285 method_57346(class_1832 material, float baseAttackDamage, float attackSpeed) {
        return class_9285.field_49326
            .with(class_5134.field_23721, class_2960.method_60656("base_attack_damage"), baseAttackDamage + material.method_8028(), "mainhand")
            .with(null, class_2960.method_60656("base_attack_speed"), attackSpeed, "mainhand");
    }
}
