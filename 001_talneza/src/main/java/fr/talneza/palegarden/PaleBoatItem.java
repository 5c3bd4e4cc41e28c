/*
 * Places a pale boat, or a pale chest boat when chest is set, at the point where the user's look
 * ray hits a block. method_7836 refuses if nothing is hit or if the user's eye sits inside the
 * grown box of a nearby RIDERS entity. Otherwise it builds the entity through createEntity and
 * rejects it when method_8587 fails for its box. It spawns the boat, emits a game event and uses
 * one item only when field_9236 is false, while the stat update runs on both sides.
 */
package fr.talneza.palegarden;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5712;

/**
 * Boat item that places a pale boat or pale chest boat.
 */
public class PaleBoatItem extends class_1792 {
    /**
     * Filter combining class_1301.field_6155 with each entity's own method_5863; the entities it
     * matches can block placement near the look path.
     */
    private static final Predicate<class_1297> RIDERS = class_1301.field_6155.and(class_1297::method_5863);
    private final boolean chest;

    public PaleBoatItem(boolean chest, class_1792.class_1793 settings) {
        super(settings);
        this.chest = chest;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        class_3965 hitResult = method_7872(world, user, class_3959.class_242.field_1347);
        // A field_1333 hit type ends use early with the stack unchanged.
        if (hitResult.method_17783() == class_239.class_240.field_1333) {
            return class_1271.method_22430(itemStack);
        }

        class_243 vec3d = user.method_5828(1f);
        double reach = 5d;
        // Search box is the user's box stretched along the look vector scaled by 5, then grown by
        // 1 on every side; for example, a look vector of (0,0,1) stretches it 5 blocks along +z.
        List<class_1297> list = world.method_8333(user, user.method_5829().method_18804(vec3d.method_1021(reach)).method_1014(1d), RIDERS);
        if (!list.isEmpty()) {
            class_243 eyePos = user.method_33571();
            for (class_1297 entity : list) {
                // Each candidate box grows by that entity's own method_5871 margin, and an eye
                // position inside any of them refuses use before anything is created.
                class_238 box = entity.method_5829().method_1014(entity.method_5871());
                if (box.method_1006(eyePos)) {
                    return class_1271.method_22430(itemStack);
                }
            }
        }

        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_1690 boatEntity = createEntity(world, hitResult, itemStack, user);
            boatEntity.method_36456(user.method_36454());
            // A false method_8587 result returns the stack through method_22431 without using it.
            if (!world.method_8587(boatEntity, boatEntity.method_5829())) {
                return class_1271.method_22431(itemStack);
            }
            if (!world.field_9236) {
                world.method_8649(boatEntity);
                world.method_43275(user, class_5712.field_28738, hitResult.method_17784());
                itemStack.method_57008(1, user);
            }

            // Runs on both sides, outside the field_9236 guard, so the stat count rises even when
            // nothing is spawned locally.
            user.method_7259(class_3468.field_15372.method_14956(this));
            return class_1271.method_29237(itemStack, world.method_8608());
        }
        return class_1271.method_22430(itemStack);
    }

    private class_1690 createEntity(class_1937 world, class_239 hitResult, class_1799 stack, class_1657 player) {
        class_243 vec3d = hitResult.method_17784();
        // The entity sits at the exact hit point; stack data is applied only on a class_3218, so
        // an entity built elsewhere gets none.
        class_1690 boatEntity = PaleBoats.create(world, chest, vec3d.field_1352, vec3d.field_1351, vec3d.field_1350);
        if (world instanceof class_3218 serverWorld) {
            class_1299.method_48009(serverWorld, stack, player).accept(boatEntity);
        }
        return boatEntity;
    }
}
