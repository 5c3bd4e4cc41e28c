// Stand-in for Minecraft 1.21.1's EatGrassGoal (class_1345), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1345 extends class_1352 {
    private static final Predicate<class_2680> SHORT_GRASS_PREDICATE = state -> stand$is(state, "short_grass");
    private final class_1308 mob;
    private final class_1937 world;
    private int timer;

    public class_1345(class_1308 mob) {
        this.mob = mob; this.world = mob.method_37908();
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406, class_1352.class_4134.field_18407));
    }

    private static boolean stand$is(class_2680 state, String path) {
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        return id != null && id.method_12836().equals("minecraft") && id.method_12832().equals(path);
    }

    @Override
    public boolean method_6264() {
        if (mob.method_59922().method_43048(mob.method_6109() ? 50 : 1000) != 0) return false;
        class_2338 pos = mob.method_24515();
        if (SHORT_GRASS_PREDICATE.test(world.method_8320(pos))) return true;
        return stand$is(world.method_8320(pos.method_10074()), "grass_block");
    }
    @Override public void method_6269() { timer = method_38847(40); world.method_8421(mob, (byte) 10); mob.method_5942().method_6340(); }
    @Override public void method_6270() { timer = 0; }
    @Override public boolean method_6266() { return timer > 0; }
    @Override
    public void method_6268() {
        timer = Math.max(0, timer - 1);
        // Unlike Minecraft, this stub ignores the mob-griefing game rule and never calls the mob's
        // grass-eaten hook, so no wool or growth follows.
        if (timer != method_38847(4)) return;
        class_2338 pos = mob.method_24515();
        if (SHORT_GRASS_PREDICATE.test(world.method_8320(pos))) {
            world.method_22352(pos, false);
        } else {
            class_2338 down = pos.method_10074();
            if (stand$is(world.method_8320(down), "grass_block")) {
                world.method_8501(down, ((class_2248) class_7923.field_41175.method_10223(class_2960.method_60656("dirt"))).method_9564());
            }
        }
    }
}
