// Stand-in for Minecraft 1.21.1's StayAboveWaterTask (class_4125), for the mods in this repository.
package net.minecraft;

import java.util.Map;

public class class_4125 extends class_4097<class_1308> {
    private final float chance;

    public class_4125(float chance) { super(Map.of()); this.chance = chance; }

    protected boolean method_19010(class_3218 world, class_1308 mob) {
        return mob.method_5799() && mob.method_5861(class_3486.field_15517) > mob.method_29241() || mob.method_5771();
    }
    protected void method_19012(class_3218 world, class_1308 mob, long time) {
        if (mob.method_59922().method_43057() < chance) mob.method_5993().method_6233();
    }
    @Override protected boolean method_18919(class_3218 world, class_1308 mob) { return method_19010(world, mob); }
    @Override protected boolean method_18927(class_3218 world, class_1308 mob, long time) { return method_18919(world, mob); }
    @Override protected void method_18924(class_3218 world, class_1308 mob, long time) { method_19012(world, mob, time); }
}
