// Stand-in for Minecraft 1.21.1's BoatItem (class_1749), for the mods in this repository.
package net.minecraft;

public class class_1749 extends class_1792 {
    private final boolean chest;

    /**
     * The boat type is ignored and chest is never read, so every use spawns a plain boat;
     * Minecraft sets the boat's variant and spawns a chest boat for chest items.
     */
    public class_1749(boolean chest, class_1690.class_1692 type, class_1792.class_1793 settings) {
        super(settings);
        this.chest = chest;
    }

    /** Places the boat where the player looks. */
    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_3965 hit = method_7872(world, user, class_3959.class_242.field_1347);
        if (hit.method_17783() == class_239.class_240.field_1333) return class_1271.method_22430(stack);
        class_1690 boat = method_42296(world, hit, stack, user);
        boat.method_36456(user.method_36454());
        if (!world.field_9236) {
            world.method_8649(boat);
            if (!user.method_7337()) stack.method_7934(1);
        }
        return class_1271.method_29237(stack, world.field_9236);
    }

    private class_1690 method_42296(class_1937 world, class_239 hit, class_1799 stack, class_1657 player) {
        class_243 pos = hit.method_17784();
        return new class_1690(world, pos.field_1352, pos.field_1351, pos.field_1350);
    }
}
