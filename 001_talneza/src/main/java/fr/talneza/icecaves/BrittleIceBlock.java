/*
 * Counts contacts from living entities on the server. Each contact raises AGE one step with a
 * crack sound and a game event, and a contact at AGE 3 breaks the block without drops. Contacts
 * are ignored while a tick is still queued at the position. Each accepted contact queues a tick 24
 * ticks out, which limits how fast one block can crack. A break cracks adjacent blocks of this
 * kind one step, without spreading further.
 */
package fr.talneza.icecaves;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2386;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** cracks a few times when stepped on, then breaks. immune mobs stand on it safely. */
public final class BrittleIceBlock extends class_2386 {
    /** 0 perfect → 3 about to give way */
    public static final class_2758 AGE = class_2741.field_12497;

    public static final class_6862<class_1299<?>> DOES_NOT_BREAK = class_6862.method_40092(
            class_7924.field_41266, IceCaves.id("does_not_break_brittle_ice"));

    public BrittleIceBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(AGE, 0));
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        if (!(world instanceof class_3218 server)) {
            return;
        }
        if (!(entity instanceof class_1309) || entity.method_5864().method_20210(DOES_NOT_BREAK)) {
            return;
        }
        if (server.method_14196().method_8674(pos, this)) {
            // a tick is already pending here; don't stack another crack
            return;
        }
        // once this block gives way, its neighbours crack as well
        if (slightlyMelt(state, server, pos)) {
            this.propagateMelting(server, pos);
        }
        // schedule a follow-up tick for this position
        server.method_39279(pos, this, 24);
    }

    /** cracks each adjacent block of this kind by one step, scheduling a tick for those still standing */
    private void propagateMelting(class_3218 world, class_2338 pos) {
        class_2338.class_2339 neighbour = new class_2338.class_2339();
        for (class_2350 direction : class_2350.values()) {
            neighbour.method_25505(pos, direction);
            class_2680 state = world.method_8320(neighbour);
            // For a neighbour of this kind, slightlyMelt runs inside the condition itself; a true
            // result means that neighbour already broke, so it gets no tick. Nothing recurses from
            // here: an age-3 neighbour simply vanishes, while an age-1 neighbour becomes age 2 and
            // is scheduled.
            if (!state.method_27852(this) || this.slightlyMelt(state, world, neighbour)) {
                continue;
            }
            world.method_39279(neighbour, this, 24);
        }
    }

    private boolean slightlyMelt(class_2680 state, class_1937 world, class_2338 pos) {
        // Returns true only when the block broke: a call at age 2 sets 3 and returns false, while
        // a call at age 3 breaks it.
        int age = state.method_11654(AGE);
        if (age < 3) {
            world.method_8652(pos, state.method_11657(AGE, age + 1), 2);
            world.method_8396(null, pos, IceSounds.BRITTLE_ICE_CRACK, class_3419.field_15245, 1.0F, 1.0F);
            // World event 2014 fires only on the first crack, from 0 to 1.
            if (age == 0) {
                world.method_20290(2014, pos, class_2248.method_9507(state));
            }
            world.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43287(state));
            return false;
        }
        // Goes through the method_10275 override below, so no items drop.
        this.method_10275(state, world, pos);
        return true;
    }

    @Override
    protected void method_10275(class_2680 state, class_1937 world, class_2338 pos) {
        // breaks the block without dropping anything
        world.method_22352(pos, false);
    }

    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state,
                            class_2586 blockEntity, class_1799 tool) {
        // Calls no parent version. It counts the class_3468.field_15427 statistic for this block,
        // adds 0.005 exhaustion and drops stacks for the tool.
        player.method_7259(class_3468.field_15427.method_14956(this));
        player.method_7322(0.005F);
        method_9511(state, world, pos, blockEntity, player, tool);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

}
