// Stand-in for Minecraft 1.21.1's SimpleBlockFeature (class_3173), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;

/** Places the config's state at the origin if it can stay there. */
public class class_3173 extends class_3031<class_3175> {
    public class_3173(Codec<class_3175> codec) { super(codec); }

    @Override
    public boolean method_13151(class_5821<class_3175> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_2680 state = context.method_33656().comp_154().method_23455(context.method_33654(), origin);
        if (!state.method_26184(world, origin)) return false;
        world.method_8652(origin, state, 2);
        return true;
    }
}
