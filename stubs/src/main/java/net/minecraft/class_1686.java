// Stand-in for Minecraft 1.21.1's PotionEntity (class_1686), for the mods in this repository.
package net.minecraft;

import java.util.List;

public class class_1686 extends class_3857 {
    public class_1686(class_1299<? extends class_1686> type, class_1937 world) { super(type, world); }
    @SuppressWarnings("unchecked")
    public class_1686(class_1937 world, class_1309 owner) {
        super((class_1299<? extends class_3857>) (class_1299<?>) class_7923.field_41177.method_10223(class_2960.method_60656("potion")), owner, world);
    }
    @Override protected class_1792 method_16942() { return class_7923.field_41178.method_10223(class_2960.method_60656("splash_potion")); }
    @Override protected double method_7490() { return 0.05; }

    /** onCollision: splashes the stack's potion effects and breaks. */
    @Override protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        if (!this.method_37908().field_9236) {
            class_1844 contents = this.method_7495().method_57825(class_9334.field_49651, null);
            if (contents != null) {
                Iterable<class_1293> effects = contents.method_57397();
                class_1297 hitEntity = hit instanceof class_3966 e ? e.method_17782() : null;
                this.method_7498(effects, hitEntity);
            }
            this.method_31472();
        }
    }

    /** applySplashPotion: living entities within 4 blocks get the effects, scaled by closeness (full on a direct hit). */
    private void method_7498(Iterable<class_1293> effects, class_1297 entity) {
        class_238 box = this.method_5829().method_1009(4.0, 2.0, 4.0);
        List<class_1309> targets = this.method_37908().method_8390(class_1309.class, box, e -> true);
        class_1297 source = this.method_24921() == null ? this : this.method_24921();
        for (class_1309 target : targets) {
            double d = this.method_5858(target);
            if (d >= 16.0) continue;
            double proximity = target == entity ? 1.0 : 1.0 - Math.sqrt(d) / 4.0;
            for (class_1293 effect : effects) {
                int duration = (int) (proximity * effect.method_5584() + 0.5);
                // Instant effects are added like timed ones, unlike Minecraft, which applies them
                // at once, scaled by proximity.
                if (duration > 20) target.method_37222(new class_1293(effect.method_5579(), duration, effect.method_5578()), source);
            }
        }
    }
}
