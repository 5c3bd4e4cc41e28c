package fr.talneza.icecaves;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

/** keeps the entity frozen through, as if it stood in powder snow, while the effect lasts */
public final class FreezingEffect extends class_1291 {
    public FreezingEffect() {
        super(class_4081.field_18272, 0x9ED8F0);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Applied on every tick, whatever the remaining duration or amplifier.
        return true;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        // Only entities for which method_32316 holds are frozen. The max keeps a higher frozen
        // count already present; amplifier 1 gives 162.
        if (entity.method_32316()) {
            // 140 ticks freeze an entity through, and 2 more outlast the thaw later in the same tick
            entity.method_32317(Math.max(entity.method_32312(), 142 + amplifier * 20));
        }
        // Particles are spawned on the server only, one per tick, spread over half the entity's
        // width and height.
        if (entity.method_37908() instanceof class_3218 world) {
            world.method_14199(IceCaves.FREEZING_PARTICLE, entity.method_23317(), entity.method_23323(0.5), entity.method_23321(),
                    1, entity.method_17681() / 2, entity.method_17682() / 2, entity.method_17681() / 2, 0.0);
        }
        return true;
    }
}
