// Stand-in for Minecraft 1.21.1's EggEntity (class_1681), for the mods in this repository.
package net.minecraft;

public class class_1681 extends class_3857 {
    public class_1681(class_1299<? extends class_1681> type, class_1937 world) { super(type, world); }
    @SuppressWarnings("unchecked")
    public class_1681(class_1937 world, class_1309 owner) {
        super((class_1299<? extends class_3857>) (class_1299<?>) class_7923.field_41177.method_10223(class_2960.method_60656("egg")), owner, world);
    }
    @Override protected class_1792 method_16942() { return class_7923.field_41178.method_10223(class_2960.method_60656("egg")); }
    @Override protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        // Uses the generic damage source, unlike Minecraft, which uses a thrown source naming the
        // egg and its owner.
        hit.method_17782().method_5643(this.method_48923().method_48830(), 0.0F);
    }
    /** onCollision: one time in 8 hatches a chick (one time in 32 of those, four). */
    @Override protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        if (!this.method_37908().field_9236) {
            if (this.method_59922().method_43048(8) == 0) {
                int count = this.method_59922().method_43048(32) == 0 ? 4 : 1;
                class_1299<?> chickenType = class_7923.field_41177.method_10223(class_2960.method_60656("chicken"));
                for (int i = 0; i < count; i++) {
                    class_1297 chick = chickenType.method_5883(this.method_37908());
                    if (chick == null) continue;
                    if (chick instanceof class_1296 passive) passive.method_5614(-24000);
                    chick.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), this.method_36454(), 0.0F);
                    this.method_37908().method_8649(chick);
                }
            }
            this.method_31472();
        }
    }
}
