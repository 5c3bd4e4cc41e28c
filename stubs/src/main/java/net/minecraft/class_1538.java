// Stand-in for Minecraft 1.21.1's LightningEntity (class_1538), for the mods in this repository.
package net.minecraft;

import java.util.List;

public class class_1538 extends class_1297 {
    private boolean cosmetic;
    private int ambientTick = 2;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) { super(type, world); }

    @Override protected void method_5693(class_2945.class_9222 builder) {}
    @Override protected void method_5749(class_2487 nbt) {}
    @Override protected void method_5652(class_2487 nbt) {}

    @Override
    public void method_5773() {
        super.method_5773();
        // Never places fire or plays thunder, both of which the game's lightning does.
        if (field_6012 == 1 && !cosmetic && method_37908() instanceof class_3218 world) {
            List<class_1297> hit = world.method_8333(this, new class_238(method_23317() - 3, method_23318() - 3, method_23321() - 3, method_23317() + 3, method_23318() + 9, method_23321() + 3), class_1297::method_5805);
            for (class_1297 e : hit) e.method_5800(world, this);
        }
        if (--ambientTick < 0 && field_6012 > 3) method_31472();
    }
}
