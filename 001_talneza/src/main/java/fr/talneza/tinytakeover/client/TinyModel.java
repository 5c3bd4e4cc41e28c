/*
 * Drives a model whose tree of named parts is indexed by name at construction, so later code can
 * reach any node with a string lookup. Each frame, method_2819 first runs over every part, then
 * adds generic head and leg rotations from the head angles and limb swing. It then branches on the
 * entity's class to add, set or replace per-part rotations, offsets and visibility, and some
 * branches hand the pose to keyframe animation helpers. copyAnimationTo carries the resulting pose
 * from one instance to another by part name, and selectArmor sets field_38456 on parts chosen by
 * equipment slot and name pattern.
 */
package fr.talneza.tinytakeover.client;

import fr.talneza.tinytakeover.client.animation.BabyArmadilloAnimation;
import fr.talneza.tinytakeover.client.animation.BabyAxolotlAnimation;
import fr.talneza.tinytakeover.client.animation.BabyRabbitAnimation;
import fr.talneza.tinytakeover.client.animation.CamelBabyAnimation;
import fr.talneza.tinytakeover.client.animation.FoxBabyAnimation;
import fr.talneza.tinytakeover.client.animation.RabbitAnimation;
import fr.talneza.tinytakeover.client.animation.SnifferAnimation;
import fr.talneza.tinytakeover.mixin.ModelPartAccessor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1433;
import net.minecraft.class_1440;
import net.minecraft.class_1451;
import net.minecraft.class_1456;
import net.minecraft.class_1463;
import net.minecraft.class_1472;
import net.minecraft.class_1477;
import net.minecraft.class_1481;
import net.minecraft.class_1492;
import net.minecraft.class_1493;
import net.minecraft.class_1496;
import net.minecraft.class_1590;
import net.minecraft.class_1642;
import net.minecraft.class_3532;
import net.minecraft.class_4019;
import net.minecraft.class_4466;
import net.minecraft.class_4760;
import net.minecraft.class_4985;
import net.minecraft.class_5136;
import net.minecraft.class_5597;
import net.minecraft.class_5762;
import net.minecraft.class_6053;
import net.minecraft.class_630;
import net.minecraft.class_7187;
import net.minecraft.class_7689;
import net.minecraft.class_8153;
import net.minecraft.class_9069;

import org.joml.Vector3f;

public final class TinyModel extends class_5597<class_1309> {
    private final class_630 root;
    private final String type;
    /**
     * Flat index of every descendant of root, keyed by child name and filled once by the
     * constructor; part() reads it and returns null for a name not in the tree, which the small
     * helpers below treat as nothing to do.
     */
    private final Map<String, class_630> parts = new HashMap<>();

    public TinyModel(class_630 root, String type) {
        this.root = root;
        this.type = type;
        collect(root);
    }

    /**
     * Walks the tree depth first through the accessor's child map, putting each child under its
     * own name before descending. Root itself is not stored, and if two nodes share a name, the
     * one put last is the one part() returns.
     */
    private void collect(class_630 parent) {
        ((ModelPartAccessor) parent).tiny$children().forEach((name, part) -> {
            parts.put(name, part);
            collect(part);
        });
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    public class_630 part(String name) {
        return parts.get(name);
    }

    /**
     * Copies this model's current pose onto other by matching part names. It first runs
     * method_41923 over every part of other and marks each with field_3665 true and field_38456
     * false, so parts with no namesake here keep those values. Matched parts then take both flags
     * from the source and gain the source's displacement from its base values.
     */
    public void copyAnimationTo(TinyModel other) {
        other.root.method_32088().forEach(part -> {
            part.method_41923();
            part.field_3665 = true;
            part.field_38456 = false;
        });
        parts.forEach((name, source) -> {
            var target = other.parts.get(name);
            if (target != null) {
                var base = source.method_41921();
                target.field_3665 = source.field_3665;
                target.field_38456 = source.field_38456;
                // Each of the six channels adds source minus base, matched field by field: three
                // rotations, then three offsets. Example: a source pitch of 0.5 over a base of 0.2
                // adds 0.3 to the target's pitch.
                target.field_3654 += source.field_3654 - base.field_27705;
                target.field_3675 += source.field_3675 - base.field_27706;
                target.field_3674 += source.field_3674 - base.field_27707;
                target.field_3657 += source.field_3657 - base.field_27702;
                target.field_3656 += source.field_3656 - base.field_27703;
                target.field_3655 += source.field_3655 - base.field_27704;
            }
        });
    }

    /**
     * Sets field_38456 on every indexed part to the negation of whether its name fits the slot, so
     * one call decides all parts. Example: for field_6174, "left_arm" ends with "_arm" and gets
     * false, while "head" gets true. For field_6172, "_leg" also matches names such as
     * "right_hind_leg". Any other slot falls to default and sets true everywhere.
     */
    public void selectArmor(class_1304 slot) {
        for (var entry : parts.entrySet()) {
            var name = entry.getKey();
            var part = entry.getValue();
            var wanted = switch (slot) {
                case field_6169 -> name.equals("head") || name.equals("hat");
                case field_6174 -> name.equals("body") || name.endsWith("_arm");
                case field_6172 -> name.endsWith("_leg") || name.equals("waist");
                case field_6166 -> name.endsWith("_foot");
                default -> false;
            };
            part.field_38456 = !wanted;
        }
    }

    /**
     * The pitch, yaw, roll and move helpers add to the current value, so several branches can
     * stack on one joint; a name not in the tree is skipped silently.
     */
    private void pitch(String name, float angle) {
        var joint = part(name);
        if (joint != null) {
            joint.field_3654 += angle;
        }
    }

    private void yaw(String name, float angle) {
        var joint = part(name);
        if (joint != null) {
            joint.field_3675 += angle;
        }
    }

    private void roll(String name, float angle) {
        var joint = part(name);
        if (joint != null) {
            joint.field_3674 += angle;
        }
    }

    private void move(String name, float x, float y, float z) {
        var joint = part(name);
        if (joint != null) {
            joint.field_3657 += x;
            joint.field_3656 += y;
            joint.field_3655 += z;
        }
    }

    /**
     * The set helpers overwrite instead of adding, discarding whatever earlier steps in
     * method_2819 put on that channel.
     */
    private void setPitch(String name, float value) {
        if (part(name) != null) {
            part(name).field_3654 = value;
        }
    }

    private void setRoll(String name, float value) {
        if (part(name) != null) {
            part(name).field_3674 = value;
        }
    }

    private void setYaw(String name, float value) {
        if (part(name) != null) {
            part(name).field_3675 = value;
        }
    }

    /**
     * Poses the model for one entity. Order matters: a pass over all parts, then generic head and
     * limb motion, then the class branches in sequence. When several branches match, a later one
     * adds to or overwrites an earlier one, as the two rabbit branches do.
     */
    @Override
    public void method_2819(class_1309 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
        // Every part goes through method_41923 and gets field_3665 true, so parts hidden on a
        // previous call, such as fox legs or a bee stinger, show again unless a branch hides them.
        root.method_32088().forEach(part -> {
            part.method_41923();
            part.field_3665 = true;
        });
        this.field_3448 = false;
        // Degrees-to-radians factor, π/180: a headYaw of 90 becomes about 1.5708.
        float rad = 0.017453292F;
        yaw("head", headYaw * rad);
        pitch("head", headPitch * rad);
        // walkA and walkB use the same call with phases 3.1415927 apart, both scaled by 1.4 and by
        // limbSwingAmount, so an amount of 0 gives no swing.
        var walkA = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        var walkB = class_3532.method_15362(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        // Diagonal legs share a value: right hind with left front on walkA, left hind with right
        // front on walkB.
        pitch("right_hind_leg", walkA);
        pitch("left_hind_leg", walkB);
        pitch("right_front_leg", walkB);
        pitch("left_front_leg", walkA);
        pitch("right_leg", walkA);
        pitch("left_leg", walkB);
        // For class_1642 and class_1590, both arms get a fixed extra pitch of -1.5707964 instead
        // of the swing. Other entities swing each arm with the value of the leg on the opposite
        // side.
        if (entity instanceof class_1642 || entity instanceof class_1590) {
            pitch("right_arm", -1.5707964F);
            pitch("left_arm", -1.5707964F);
        } else {
            pitch("right_arm", walkB);
            pitch("left_arm", walkA);
        }
        if (entity instanceof class_1428 chicken) {
            // delta is ageInTicks minus the entity's field_6012: ageInTicks 105.4 with field_6012
            // 105 gives 0.4. It is the first argument to method_16439 for both the wing phase and
            // its amplitude.
            var delta = ageInTicks - entity.field_6012;
            var wing = class_3532.method_16439(delta, chicken.field_6736, chicken.field_6741);
            var amplitude = class_3532.method_16439(delta, chicken.field_6738, chicken.field_6743);
            // The wings take equal and opposite roll from the same expression times amplitude, so
            // an amplitude of 0 leaves them at rest.
            roll("right_wing", -(class_3532.method_15374(wing) + 1.0F) * amplitude);
            roll("left_wing", (class_3532.method_15374(wing) + 1.0F) * amplitude);
        }

        if (entity instanceof class_4466 bee) {
            // wing is 0 when method_24828 is true and limbSwingAmount is below 0.01. Otherwise it
            // follows ageInTicks*2.1, scaled by 0.15π, about 0.471.
            var wing = bee.method_24828() && limbSwingAmount < 0.01 ? 0.0F : class_3532.method_15362(ageInTicks * 2.1F) * 3.1415927F * 0.15F;
            roll("right_wing", wing);
            roll("left_wing", -wing);
            // The bone offset bobs in y with phase ageInTicks*0.18 and a scale of 0.45.
            move("bone", 0.0F, class_3532.method_15362(ageInTicks * 0.18F) * 0.45F, 0.0F);
            if (part("stinger") != null) {
                // The stinger shows only while method_21785 is false.
                part("stinger").field_3665 = !bee.method_21785();
            }
        }

        if (entity instanceof class_1493 wolf) {
            // While method_6172 is true, body, tail and legs are moved, and their pitch is set
            // outright, replacing the walk swing on all four legs.
            if (wolf.method_6172()) {
                move("body", 0.0F, 2.0F, -1.0F);
                setPitch("body", -0.7853982F);
                move("tail", 0.0F, 4.5F, -1.0F);
                for (var partName : List.of("right_hind_leg", "left_hind_leg")) {
                    move(partName, 0.0F, 3.35F, -2.5F);
                    setPitch(partName, 4.712389F);
                }
                setPitch("right_front_leg", 5.811947F);
                move("right_front_leg", 0.005F, 0.5F, 0.0F);
                setPitch("left_front_leg", 5.811947F);
                move("left_front_leg", -0.005F, 0.5F, 0.0F);
            }
            // Tail pitch then always comes from method_6714, and tail yaw follows walkA unless
            // method_29511 is true. The three rolls use method_6715 with offsets 0, -0.16 and
            // -0.2; the head also adds method_6719.
            var delta = ageInTicks - entity.field_6012;
            setPitch("tail", wolf.method_6714());
            setYaw("tail", wolf.method_29511() ? 0.0F : walkA);
            setRoll("head", wolf.method_6719(delta) + wolf.method_6715(delta, 0.0F));
            setRoll("body", wolf.method_6715(delta, -0.16F));
            setRoll("tail", wolf.method_6715(delta, -0.2F));
        }

        // These sitting offsets add rather than set, so the walk pitch on the hind legs stays.
        if (entity instanceof class_1451 cat && cat.method_6172()) {
            pitch("body", -0.43633232F);
            move("body", 0.0F, 1.25F, 0.0F);
            move("head", 0.0F, 0.0F, 0.75F);
            pitch("tail1", 0.5454154F);
            move("tail1", 0.0F, 4.0F, -0.9F);
            move("left_hind_leg", 0.0F, 0.0F, -0.9F);
            move("right_hind_leg", 0.0F, 0.0F, -0.9F);
        }

        // While method_6113 is true, the body is rolled by -1.5707964 and raised, the tail is
        // pitched and all four legs are hidden; the later fox branch excludes this state.
        if (entity instanceof class_4019 fox && fox.method_6113()) {
            roll("body", -1.5707964F);
            move("body", 0.0F, 2.0F, 0.0F);
            pitch("tail", -2.0F);
            for (var partName : List.of("left_front_leg", "right_front_leg", "left_hind_leg", "right_hind_leg")) {
                if (part(partName) != null) {
                    part(partName).field_3665 = false;
                }
            }
        }

        if (entity instanceof class_1472 sheep) {
            // The head moves in y by twice method_6628 and is pitched by method_6641 only when
            // method_6628 is positive; both use the same delta.
            move("head", 0.0F, sheep.method_6628(ageInTicks - entity.field_6012) * 2.0F, 0.0F);
            if (sheep.method_6628(ageInTicks - entity.field_6012) > 0.0F) {
                pitch("head", sheep.method_6641(ageInTicks - entity.field_6012));
            }
        }

        if (entity instanceof class_1477 squid) {
            // Eight tentacles, tentacle0 to tentacle7, each get the same pitch from field_6904.
            for (int i = 0; i < 8; i++) {
                pitch("tentacle" + i, squid.field_6904);
            }
        }

        // Body, tail and tail_fin share one phase, ageInTicks*0.3, with scales 0.05, 0.1 and 0.2;
        // the body also carries a constant -0.05.
        if (entity instanceof class_1433) {
            pitch("body", -0.05F - 0.05F * class_3532.method_15362(ageInTicks * 0.3F));
            pitch("tail", -0.1F * class_3532.method_15362(ageInTicks * 0.3F));
            pitch("tail_fin", -0.2F * class_3532.method_15362(ageInTicks * 0.3F));
        }

        if (entity instanceof class_1463 rabbit) {
            // jump applies method_15374 to method_6605's value times 3.1415927. The back legs get
            // 0.8 of it, the front legs -0.7, and the body moves by twice its negative in y.
            var jump = class_3532.method_15374(rabbit.method_6605(ageInTicks - entity.field_6012) * 3.1415927F);
            pitch("backlegs", jump * 0.8F);
            pitch("frontlegs", -jump * 0.7F);
            move("body", 0.0F, -jump * 2.0F, 0.0F);
        }

        if (entity instanceof class_6053 goat) {
            // Each horn's visibility follows its own flag, method_43538 for the left and
            // method_43539 for the right.
            if (part("left_horn") != null) {
                part("left_horn").field_3665 = goat.method_43538();
            }
            if (part("right_horn") != null) {
                part("right_horn").field_3665 = goat.method_43539();
            }
        }

        if (entity instanceof class_1492 donkey) {
            // Both chests follow the single flag method_6703.
            if (part("right_chest") != null) {
                part("right_chest").field_3665 = donkey.method_6703();
            }
            if (part("left_chest") != null) {
                part("left_chest").field_3665 = donkey.method_6703();
            }
        }

        if (entity instanceof class_1496 horse) {
            // head_parts gets the head angles plus eat*0.9. The body pitch is -rear*π/4, so a rear
            // of 1 gives about -0.785.
            pitch("head_parts", headPitch * rad);
            yaw("head_parts", headYaw * rad);
            var eat = horse.method_6739(ageInTicks - entity.field_6012);
            pitch("head_parts", eat * 0.9F);
            var rear = horse.method_6767(ageInTicks - entity.field_6012);
            pitch("body", -rear * 3.1415927F / 4.0F);
        }

        if (entity instanceof class_1481 turtle) {
            // All four leg rotations are zeroed first, discarding the generic walk pitch. On
            // ground and out of water, legs swing in yaw at 8 (front) and 3 (hind) times
            // limbSwingAmount. Otherwise a slower, half-size swing at limbSwing*0.6662*0.6 drives
            // hind pitch and front roll.
            for (var partName : List.of("left_front_leg", "right_front_leg", "left_hind_leg", "right_hind_leg")) {
                setPitch(partName, 0.0F);
                setYaw(partName, 0.0F);
                setRoll(partName, 0.0F);
            }
            if (turtle.method_24828() && !turtle.method_5799()) {
                var swing = class_3532.method_15362(limbSwing * 5.0F);
                setYaw("right_front_leg", -swing * 8.0F * limbSwingAmount);
                setYaw("left_front_leg", swing * 8.0F * limbSwingAmount);
                setYaw("right_hind_leg", -swing * 3.0F * limbSwingAmount);
                setYaw("left_hind_leg", swing * 3.0F * limbSwingAmount);
            } else {
                var swing = class_3532.method_15362(limbSwing * 0.6662F * 0.6F) * 0.5F * limbSwingAmount;
                setPitch("right_hind_leg", swing);
                setPitch("left_hind_leg", -swing);
                setRoll("right_front_leg", -swing);
                setRoll("left_front_leg", swing);
            }
        }

        if (entity instanceof class_1456 bear) {
            // stand is squared, so 0.5 becomes 0.25. The body then pitches by -0.25*π*0.35, about
            // -0.275, and moves 0.25 in y. The front legs shift -2.5 in y and 0.5 in z; the head
            // shifts -6 in y and 3.25 in z.
            var stand = bear.method_6601(ageInTicks - entity.field_6012);
            stand *= stand;
            pitch("body", -stand * 3.1415927F * 0.35F);
            move("body", 0.0F, stand, 0.0F);
            for (var partName : List.of("left_front_leg", "right_front_leg")) {
                move(partName, 0.0F, -stand * 10.0F, stand * 2.0F);
                pitch(partName, -stand * 3.1415927F * 0.45F);
            }
            move("head", 0.0F, -stand * 24.0F, stand * 13.0F);
            pitch("head", stand * 3.1415927F * 0.15F);
        }

        if (entity instanceof class_4760 || entity instanceof class_5136) {
            // attack comes from method_24657 of whichever class matched. factor = 1 - |10 -
            // 2*attack|/10 is 1 at attack 5 and 0 at 0 or 10; attack 3 gives 1 - 4/10 = 0.6. It is
            // the first argument to method_16439 for head pitch, between 0.87266463 and
            // -0.34906584.
            var attack = entity instanceof class_4760 hoglin ? hoglin.method_24657() : ((class_5136) entity).method_24657();
            var factor = 1.0F - Math.abs(10 - 2 * attack) / 10.0F;
            setPitch("head", class_3532.method_16439(factor, 0.87266463F, -0.34906584F));
            setRoll("right_ear", -0.6981317F - limbSwingAmount * class_3532.method_15374(limbSwing));
            setRoll("left_ear", 0.6981317F + limbSwingAmount * class_3532.method_15374(limbSwing));
            // Legs are set, not added, in diagonal pairs: right front with left hind take swing,
            // and the other two take its negative.
            var swing = class_3532.method_15362(limbSwing) * 1.2F * limbSwingAmount;
            setPitch("right_front_leg", swing);
            setPitch("left_hind_leg", swing);
            setPitch("left_front_leg", -swing);
            setPitch("right_hind_leg", -swing);
        }

        if (entity instanceof class_4985 strider) {
            // amount caps limbSwingAmount at 0.25, so 0.6 swings like 0.25. Body pitch and yaw
            // follow the head angles unless method_5782 is true, when they are 0.
            var amount = Math.min(limbSwingAmount, 0.25F);
            setPitch("body", strider.method_5782() ? 0.0F : headPitch * rad);
            setYaw("body", strider.method_5782() ? 0.0F : headYaw * rad);
            setRoll("body", 0.4F * class_3532.method_15374(limbSwing * 1.5F) * amount);
            setPitch("left_leg", class_3532.method_15374(limbSwing * 0.75F) * 2.0F * amount);
            setPitch("right_leg", class_3532.method_15374(limbSwing * 0.75F + 3.1415927F) * 2.0F * amount);
            setRoll("left_leg", 0.17453292F * class_3532.method_15362(limbSwing * 0.75F) * amount);
            setRoll("right_leg", 0.17453292F * class_3532.method_15362(limbSwing * 0.75F + 3.1415927F) * amount);
            // The y offsets are set absolutely: at amount 0, the body sits at 17.25 and each leg
            // at 20.
            part("body").field_3656 = 17.25F - class_3532.method_15362(limbSwing * 1.5F) * 2.0F * amount;
            part("left_leg").field_3656 = 20.0F + 4.0F * class_3532.method_15374(limbSwing * 0.75F + 3.1415927F) * amount;
            part("right_leg").field_3656 = 20.0F + 4.0F * class_3532.method_15374(limbSwing * 0.75F) * amount;
            // The three bristles share flow, each with its own scale plus a small term driven by
            // ageInTicks.
            var flow = class_3532.method_15362(limbSwing * 1.5F + 3.1415927F) * amount;
            pitch("bristle2", flow * 0.6F + 0.1F * class_3532.method_15374(ageInTicks * 0.4F));
            pitch("bristle1", flow * 1.2F + 0.1F * class_3532.method_15374(ageInTicks * 0.2F));
            pitch("bristle0", flow * 1.3F + 0.05F * class_3532.method_15374(ageInTicks * -0.4F));
        }

        if (entity instanceof class_1440 panda) {
            // A sit of 0 leaves the pose alone. Above 0, sit is the first argument to method_16439
            // between each current value and a fixed target, and the leg rolls are then set to
            // fixed values.
            var sit = panda.method_6534(ageInTicks - entity.field_6012);
            if (sit > 0.0F) {
                part("body").field_3654 = class_3532.method_16439(sit, part("body").field_3654, 0.17453292F);
                part("body").field_3655 = class_3532.method_16439(sit, part("body").field_3655, -1.5F);
                part("head").field_3655 = class_3532.method_16439(sit, part("head").field_3655, -11.5F);
                part("head").field_3656 = class_3532.method_16439(sit, part("head").field_3656, 17.5F);
                for (var partName : List.of("right_front_leg", "left_front_leg")) {
                    part(partName).field_3655 = class_3532.method_16439(sit, part(partName).field_3655, -5.0F);
                }
                for (var partName : List.of("right_hind_leg", "left_hind_leg")) {
                    part(partName).field_3655 = class_3532.method_16439(sit, part(partName).field_3655, 3.0F);
                }
                setRoll("right_front_leg", -0.27079642F);
                setRoll("left_front_leg", 0.27079642F);
                setRoll("right_hind_leg", 0.5707964F);
                setRoll("left_hind_leg", -0.5707964F);
            }
        }

        // Applies only when neither method_6113 nor method_18272 is true. method_41923 runs on
        // every part again before the walk animation, and the head angles are added back
        // afterwards.
        if (entity instanceof class_4019 babyFox && !babyFox.method_6113() && !babyFox.method_18272()) {
            root.method_32088().forEach(class_630::method_41923);
            this.method_48741(FoxBabyAnimation.FOX_BABY_WALK, limbSwing, limbSwingAmount, 2.0F, 2.5F);
            yaw("head", headYaw * rad);
            pitch("head", headPitch * rad);
        }

        // Runs for every class_1463 after the earlier rabbit branch, and method_6109 picks
        // BabyRabbitAnimation or RabbitAnimation. A positive jump plays HOP at time jump*750 (0.4
        // gives 300); otherwise IDLE_HEAD_TILT plays at ageInTicks*50 (20 gives 1000), each cast
        // to long.
        if (entity instanceof class_1463 babyRabbit) {
            root.method_32088().forEach(class_630::method_41923);
            var jump = babyRabbit.method_6605(ageInTicks - entity.field_6012);
            if (jump > 0.0F) {
                class_7187.method_41827(this, entity.method_6109() ? BabyRabbitAnimation.HOP : RabbitAnimation.HOP, (long) (jump * 750.0F), 1.0F, new Vector3f());
            } else {
                class_7187.method_41827(this, entity.method_6109() ? BabyRabbitAnimation.IDLE_HEAD_TILT : RabbitAnimation.IDLE_HEAD_TILT, (long) (ageInTicks * 50.0F), 1.0F, new Vector3f());
            }
            yaw("head", headYaw * rad);
            pitch("head", headPitch * rad);
        }

        if (entity instanceof class_9069 armadillo) {
            root.method_32088().forEach(class_630::method_41923);
            // cube and body are shown opposite each other by method_55723, and the walk runs only
            // while it is false. The three state fields then drive roll-up, roll-out and peek
            // against ageInTicks.
            if (part("cube") != null) {
                part("cube").field_3665 = armadillo.method_55723();
            }
            if (part("body") != null) {
                part("body").field_3665 = !armadillo.method_55723();
            }
            if (!armadillo.method_55723()) {
                this.method_48741(BabyArmadilloAnimation.ARMADILLO_BABY_WALK, limbSwing, limbSwingAmount, 16.5F, 2.5F);
            }
            this.method_43781(armadillo.field_49081, BabyArmadilloAnimation.ARMADILLO_BABY_ROLL_UP, ageInTicks);
            this.method_43781(armadillo.field_49080, BabyArmadilloAnimation.ARMADILLO_BABY_ROLL_OUT, ageInTicks);
            this.method_43781(armadillo.field_49082, BabyArmadilloAnimation.ARMADILLO_BABY_PEEK, ageInTicks);
        }

        if (entity instanceof class_5762 axolotl) {
            root.method_32088().forEach(class_630::method_41923);
            // method_33226 is checked first. Then, in water (method_5799), swim plays above a
            // limbSwingAmount of 0.05 and idle otherwise; on land the floor pair is chosen the
            // same way. Example: 0.1 in water gives BABY_AXOLOTL_SWIM.
            var animation = axolotl.method_33226()
                    ? BabyAxolotlAnimation.BABY_AXOLOTL_PLAY_DEAD
                    : (axolotl.method_5799() ? (limbSwingAmount > 0.05 ? BabyAxolotlAnimation.BABY_AXOLOTL_SWIM : BabyAxolotlAnimation.IDLE_UNDERWATER) : (limbSwingAmount > 0.05 ? BabyAxolotlAnimation.AXOLOTL_WALK_FLOOR : BabyAxolotlAnimation.BABY_AXOLOTL_IDLE_FLOOR));
            class_7187.method_41827(this, animation, (long) (ageInTicks * 50.0F), 1.0F, new Vector3f());
        }

        if (entity instanceof class_7689 camel) {
            root.method_32088().forEach(class_630::method_41923);
            // The walk runs first, then five state fields each drive their own animation against
            // ageInTicks, and the head angles are added last.
            this.method_48741(CamelBabyAnimation.CAMEL_BABY_WALK, limbSwing, limbSwingAmount, 2.0F, 2.5F);
            this.method_43781(camel.field_40142, CamelBabyAnimation.CAMEL_BABY_SIT, ageInTicks);
            this.method_43781(camel.field_40734, CamelBabyAnimation.CAMEL_BABY_SIT_POSE, ageInTicks);
            this.method_43781(camel.field_40143, CamelBabyAnimation.CAMEL_BABY_STANDUP, ageInTicks);
            this.method_43781(camel.field_40144, CamelBabyAnimation.CAMEL_BABY_IDLE, ageInTicks);
            this.method_43781(camel.field_40145, CamelBabyAnimation.CAMEL_BABY_DASH, ageInTicks);
            yaw("head", headYaw * rad);
            pitch("head", headPitch * rad);
        }

        if (entity instanceof class_8153 sniffer) {
            root.method_32088().forEach(class_630::method_41923);
            // Walk and five state animations as in the camel branch, with no head angles added;
            // BABY_TRANSFORM is applied last through method_52185.
            this.method_48741(SnifferAnimation.SNIFFER_WALK, limbSwing, limbSwingAmount, 9.0F, 100.0F);
            this.method_43781(sniffer.field_42654, SnifferAnimation.SNIFFER_DIG, ageInTicks);
            this.method_43781(sniffer.field_42652, SnifferAnimation.SNIFFER_LONGSNIFF, ageInTicks);
            this.method_43781(sniffer.field_42655, SnifferAnimation.SNIFFER_STAND_UP, ageInTicks);
            this.method_43781(sniffer.field_42650, SnifferAnimation.SNIFFER_HAPPY, ageInTicks);
            this.method_43781(sniffer.field_42651, SnifferAnimation.SNIFFER_SNIFFSNIFF, ageInTicks);
            this.method_52185(SnifferAnimation.BABY_TRANSFORM);
        }
    }
}
