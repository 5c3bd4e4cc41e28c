// Stand-in for Minecraft 1.21.1's FilledMapItem (class_1806), for the mods in this repository.
package net.minecraft;

/** A map: while in a player's inventory its state keeps the markers, and while held the land around is drawn. */
public class class_1806 extends class_1792 {
    public class_1806(class_1792.class_1793 settings) { super(settings); }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        class_22 state = world instanceof class_3218 server && stack.method_57824(class_9334.field_49646) instanceof class_9209 id ? server.method_17891(id) : null;
        if (state != null && entity instanceof class_1657 player) {
            state.method_102(player, stack);
            if (selected || player.method_6079() == stack) method_7998(world, entity, state);
        }
    }

    /** updateColors: each pixel within the holder's view takes the map colour of its column's top block. */
    public void method_7998(class_1937 world, class_1297 entity, class_22 state) {
        if (world.method_27983() != state.field_118) return;
        int scale = 1 << state.field_119;
        int px = (class_3532.method_15357(entity.method_23317()) - state.field_116) / scale + 64;
        int pz = (class_3532.method_15357(entity.method_23321()) - state.field_115) / scale + 64;
        int radius = 128 / scale;
        for (int x = Math.max(0, px - radius); x < Math.min(128, px + radius); x++) {
            for (int z = Math.max(0, pz - radius); z < Math.min(128, pz + radius); z++) {
                if ((x - px) * (x - px) + (z - pz) * (z - pz) > radius * radius) continue;
                int wx = state.field_116 + (x - 64) * scale, wz = state.field_115 + (z - 64) * scale;
                class_2338 top = new class_2338(wx, world.method_8624(class_2902.class_2903.field_13202, wx, wz) - 1, wz);
                class_3620 color = world.method_8320(top).method_26204().method_26403();
                state.field_122[x + z * 128] = (byte) (color == class_3620.field_16008 ? 0 : color.field_16011 * 4 + 1);
            }
        }
    }
}
