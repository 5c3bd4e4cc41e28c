// Stand-in for Minecraft 1.21.1's TridentEntity (class_1685), for the mods in this repository.
package net.minecraft;

public class class_1685 extends class_1665 {
    private boolean dealtDamage;
    public class_1685(class_1299<? extends class_1685> type, class_1937 world) { super(type, world); this.method_7438(8.0); }
    @SuppressWarnings("unchecked")
    public class_1685(class_1937 world, class_1309 owner, class_1799 stack) {
        super((class_1299<? extends class_1665>) (class_1299<?>) class_7923.field_41177.method_10223(class_2960.method_60656("trident")), owner, world, stack, null);
        this.method_7438(8.0);
    }
    @Override protected void method_7454(class_3966 hit) {
        class_1297 target = hit.method_17782();
        class_1297 owner = this.method_24921();
        this.dealtDamage = true;
        // Always 8, unlike Minecraft, where enchantments can add damage.
        target.method_5643(stand$damageSource("trident", owner == null ? this : owner), 8.0F);
        this.method_18799(this.method_18798().method_18805(-0.01, -0.1, -0.01));
    }
    @Override protected double method_7490() { return 0.05; }
}
