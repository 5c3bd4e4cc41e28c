/*
 * A thrown projectile that displays as the ice ball item. The type-only constructor serves the
 * entity type, and the other creates the ball from its thrower. On an entity hit it deals damage
 * and, to living targets, applies the freezing effect. On any collision, the server plays a break
 * sound and removes the ball.
 */
package fr.talneza.icecaves;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

/** a thrown ice ball: hurts and freezes what it hits, then shatters */
public final class IceBallEntity extends class_3857 {
    public IceBallEntity(class_1299<? extends IceBallEntity> type, class_1937 world) {
        super(type, world);
    }

    public IceBallEntity(class_1937 world, class_1309 owner) {
        super(IceCaves.ICE_BALL_ENTITY, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        return IceCaves.ICE_BALL;
    }

    /** extra height to aim per block of horizontal distance */
    public float getTrajectoryCorrectionFactor() {
        // For example, a target 10 blocks away means aiming 2 blocks higher.
        return 0.2F;
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        class_1297 target = hit.method_17782();
        // Deals 2.0 damage from a thrown source that names both this ball and its owner.
        target.method_5643(this.method_48923().method_48811(this, this.method_24921()), 2.0F);
        if (target instanceof class_1309 living) {
            // Freezing lasts 60 ticks, which is three seconds at 20 ticks per second, and records
            // the owner as its source.
            living.method_37222(new class_1293(IceCaves.FREEZING, 60), this.method_24921());
        }
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        // The sound and removal happen on the server only.
        if (!this.method_37908().field_9236) {
            this.method_5783(IceSounds.ICE_BALL_BREAK, 1.0F, 1.0F);
            this.method_31472();
        }
    }
}
