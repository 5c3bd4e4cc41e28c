// Stand-in for Minecraft 1.21.1's SwimGoal (class_1347), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;

public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_1352.class_4134.field_18407));
        mob.method_5942().method_6354(true);
    }

    @Override public boolean method_6264() { return mob.method_5799() && mob.method_5861(class_3486.field_15517) > mob.method_29241() || mob.method_5771(); }
    @Override public boolean method_38846() { return true; }
    @Override public void method_6268() { if (mob.method_59922().method_43057() < 0.8f) mob.method_5993().method_6233(); }
}
