/*
 * Describes the creaking's parts as a mesh with a 64×64 texture, then poses and draws it each
 * frame. data() builds named parts under "root", and the constructor and eyesOnly look the same
 * names up again, so a renamed part must change in both places. method_2819 clears the last pose,
 * points the head, then applies the walk and the three animations the entity holds. method_2828
 * draws the tree from root down. eyesOnly hides parts on this one instance.
 */
package fr.talneza.palegarden;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Модель крипы из «Бледного сада» с раскладкой текстуры 64×64.
 */
public final class CreakingModel extends class_5597<CreakingEntity> {

    /**
     * This is the child named "root" of the tree passed in, not the passed part itself; pose
     * resets and drawing start here.
     */
    private final class_630 root;
    private final class_630 head;
    private final class_630 leftLeg;
    private final class_630 rightLeg;
    private final class_630 leftArm;
    private final class_630 rightArm;

    /**
     * Arms and head are looked up under "upper_body", and legs directly under "root", matching the
     * nesting in data().
     */
    public CreakingModel(class_630 root) {
        this.root = root.method_32086("root");
        class_630 upperBody = this.root.method_32086("upper_body");
        this.head = upperBody.method_32086("head");
        this.leftLeg = this.root.method_32086("left_leg");
        this.rightLeg = this.root.method_32086("right_leg");
        this.leftArm = upperBody.method_32086("left_arm");
        this.rightArm = upperBody.method_32086("right_arm");
    }

    public static class_5609 data() {
        class_5609 meshData = new class_5609();
        class_5610 partDefinition = meshData.method_32111();
        // The root pivot sits 24 units down, and the leg pivots at -16 and -17.5 raise the rest of
        // the body from it.
        class_5610 root = partDefinition.method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        class_5610 upperBody = root.method_32117("upper_body", class_5606.method_32108(), class_5603.method_32090(-1.0F, -19.0F, 0.0F));
        // Each box is a texture offset, then an origin and a size. The head base spans x -3 to 3
        // and y -10 to 0 around its pivot, and the two 9×14×0 boxes have no depth, so they form
        // flat plates.
        upperBody.method_32117("head",
                class_5606.method_32108()
                        .method_32101(0, 0).method_32097(-3.0F, -10.0F, -3.0F, 6.0F, 10.0F, 6.0F)
                        .method_32101(28, 31).method_32097(-3.0F, -13.0F, -3.0F, 6.0F, 3.0F, 6.0F)
                        .method_32101(12, 40).method_32097(3.0F, -13.0F, 0.0F, 9.0F, 14.0F, 0.0F)
                        .method_32101(34, 12).method_32097(-12.0F, -14.0F, 0.0F, 9.0F, 14.0F, 0.0F),
                class_5603.method_32090(-3.0F, -11.0F, 0.0F));
        upperBody.method_32117("body",
                class_5606.method_32108()
                        .method_32101(0, 16).method_32097(0.0F, -3.0F, -3.0F, 6.0F, 13.0F, 5.0F)
                        .method_32101(24, 0).method_32097(-6.0F, -4.0F, -3.0F, 6.0F, 7.0F, 5.0F),
                class_5603.method_32090(0.0F, -7.0F, 1.0F));
        // The second box starts at y 19.5, which is where the 21-tall first box that starts at
        // -1.5 ends, so the two stack with no gap.
        upperBody.method_32117("right_arm",
                class_5606.method_32108()
                        .method_32101(22, 13).method_32097(-2.0F, -1.5F, -1.5F, 3.0F, 21.0F, 3.0F)
                        .method_32101(46, 0).method_32097(-2.0F, 19.5F, -1.5F, 3.0F, 4.0F, 3.0F),
                class_5603.method_32090(-7.0F, -9.5F, 1.5F));
        upperBody.method_32117("left_arm",
                class_5606.method_32108()
                        .method_32101(30, 40).method_32097(0.0F, -1.0F, -1.5F, 3.0F, 16.0F, 3.0F)
                        .method_32101(52, 12).method_32097(0.0F, -5.0F, -1.5F, 3.0F, 4.0F, 3.0F)
                        .method_32101(52, 19).method_32097(0.0F, 15.0F, -1.5F, 3.0F, 4.0F, 3.0F),
                class_5603.method_32090(6.0F, -9.0F, 0.5F));
        root.method_32117("left_leg",
                class_5606.method_32108()
                        .method_32101(42, 40).method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 16.0F, 3.0F)
                        .method_32101(45, 55).method_32097(-1.5F, 15.7F, -4.5F, 5.0F, 0.0F, 9.0F),
                class_5603.method_32090(1.5F, -16.0F, 0.5F));
        root.method_32117("right_leg",
                class_5606.method_32108()
                        .method_32101(0, 34).method_32097(-3.0F, -1.5F, -1.5F, 3.0F, 19.0F, 3.0F)
                        .method_32101(45, 46).method_32097(-5.0F, 17.2F, -4.5F, 5.0F, 0.0F, 9.0F)
                        .method_32101(12, 34).method_32097(-3.0F, -4.5F, -1.5F, 3.0F, 3.0F, 3.0F),
                class_5603.method_32090(-1.0F, -17.5F, 0.5F));
        return meshData;
    }

    /**
     * The 64 by 64 size must match the texture layout that the offsets in data() assume.
     */
    public static class_5607 layer() {
        return class_5607.method_32110(data(), 64, 64);
    }

    /** Скрывает тело, руки и ноги, оставляя видимой только голову. */
    public CreakingModel eyesOnly() {
        // The body has no field, so it is found again by name; upper_body and head stay visible.
        class_630 upperBody = this.root.method_32086("upper_body");
        upperBody.method_32086("body").field_3665 = false;
        this.leftArm.field_3665 = false;
        this.rightArm.field_3665 = false;
        this.leftLeg.field_3665 = false;
        this.rightLeg.field_3665 = false;
        return this;
    }

    @Override
    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(CreakingEntity entity, float limb, float speed, float age, float yaw, float pitch) {
        // Resets every part first, so angles from the previous frame don't carry into this one.
        this.root.method_32088().forEach(class_630::method_41923);
        // Yaw and pitch come in degrees, so 90 becomes about 1.571 radians.
        this.head.field_3675 = yaw * 3.1415927F / 180.0F;
        this.head.field_3654 = pitch * 3.1415927F / 180.0F;
        // The walk runs only while the entity allows movement, with limb and speed as its progress
        // and strength.
        if (entity.canMove()) {
            this.method_48741(CreakingAnimation.CREAKING_WALK, limb, speed, 1.0F, 1.0F);
        }
        this.method_43781(entity.attackAnimation, CreakingAnimation.CREAKING_ATTACK, age);
        this.method_43781(entity.hurtAnimation, CreakingAnimation.CREAKING_INVULNERABLE, age);
        this.method_43781(entity.deathAnimation, CreakingAnimation.CREAKING_DEATH, age);
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int light, int overlay, int color) {
        // Drawing root passes the same light, overlay and colour to the whole tree.
        this.root.method_22699(poseStack, vertexConsumer, light, overlay, color);
    }
}
