/*
 * Builds and poses a copper golem model for CopperGolemEntity. Four static builders each return a
 * 64 by 64 mesh definition for one pose, and every one defines parts named root, body, head,
 * right_arm and left_arm, so the constructor can bake from any of them. Each frame, method_2819
 * resets the parts, sets the head angles, runs the walk animation and then the state animations,
 * and stores the entity's action. method_2803 reads that stored action later, so it reflects
 * whichever entity was last passed to method_2819. The transform helpers apply root, then body,
 * then a child part, in the same nesting the builders create.
 */
package fr.talneza.copperage;

import net.minecraft.class_1306;
import net.minecraft.class_3881;
import net.minecraft.class_3882;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;
import net.minecraft.class_7833;

public final class CopperGolemModel extends class_5597<CopperGolemEntity> implements class_3881, class_3882 {
    private final class_630 root;
    private final class_630 body;
    private final class_630 head;
    private final class_630 rightArm;
    private final class_630 leftArm;

    /**
     * Copied from entity.action() in method_2819 and read only by method_2803, where 0 picks the
     * rotated item placement and any other value picks the scaled one.
     */
    private int action;

    /**
     * Lookups follow the builders' nesting: head and both arms are fetched from body, not from
     * root. Legs are not cached, so only the animations played through this model move them.
     */
    public CopperGolemModel(class_630 model) {
        this.root = model.method_32086("root");
        this.body = root.method_32086("body");
        this.head = body.method_32086("head");
        this.rightArm = this.body.method_32086("right_arm");
        this.leftArm = this.body.method_32086("left_arm");
    }

    /**
     * Baseline pose. Root sits at y 24, and body and legs pivot 5 above it, at y 19. Arms pivot at
     * the shoulders (x ±4, y -6 relative to body). The head stacks four cubes. Tracing y: 24 - 5 -
     * 6 = 13 for the head pivot, and the top 4x4x4 cube starts 13 higher, at 0. Its two upper
     * cubes are shrunk by 0.015 while the main head block grows by 0.015.
     */
    public static class_5607 standing() {
        class_5609 meshDefinition = new class_5609();
        class_5610 root = meshDefinition.method_32111().method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        class_5610 body = root.method_32117("body", class_5606.method_32108().method_32101(0, 15).method_32098(-4.0F, -6.0F, -3.0F, 8.0F, 6.0F, 6.0F, class_5605.field_27715), class_5603.method_32090(0.0F, -5.0F, 0.0F));
        body.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -5.0F, -5.0F, 8.0F, 5.0F, 10.0F, new class_5605(0.015F)).method_32101(56, 0).method_32098(-1.0F, -2.0F, -6.0F, 2.0F, 3.0F, 2.0F, class_5605.field_27715).method_32101(37, 8).method_32098(-1.0F, -9.0F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(-0.015F)).method_32101(37, 0).method_32098(-2.0F, -13.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(-0.015F)), class_5603.method_32090(0.0F, -6.0F, 0.0F));
        body.method_32117("right_arm", class_5606.method_32108().method_32101(36, 16).method_32098(-3.0F, -1.0F, -2.0F, 3.0F, 10.0F, 4.0F, class_5605.field_27715), class_5603.method_32090(-4.0F, -6.0F, 0.0F));
        body.method_32117("left_arm", class_5606.method_32108().method_32101(50, 16).method_32098(0.0F, -1.0F, -2.0F, 3.0F, 10.0F, 4.0F, class_5605.field_27715), class_5603.method_32090(4.0F, -6.0F, 0.0F));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 27).method_32098(-4.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F, class_5605.field_27715), class_5603.method_32090(0.0F, -5.0F, 0.0F));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(16, 27).method_32098(0.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F, class_5605.field_27715), class_5603.method_32090(0.0F, -5.0F, 0.0F));
        return class_5607.method_32110(meshDefinition, 64, 64);
    }

    /**
     * The visible cubes hang on "_r1" children with their own rotation, while right_arm, left_arm
     * and the legs are empty parents. Angles later written to the cached arm parts therefore carry
     * the tilted child along. The body is shifted -1.064 in x, and the legs follow it: -2 - 1.064
     * = -3.064 and 2 - 1.064 = 0.936.
     */
    public static class_5607 running() {
        class_5609 meshDefinition = new class_5609();
        class_5610 root = meshDefinition.method_32111().method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        class_5610 body = root.method_32117("body", class_5606.method_32108(), class_5603.method_32090(-1.064F, -5.0F, 0.0F));
        // The body cubes move onto a rotated body_r1 child here, because the body parent itself
        // carries no cubes in this pose.
        body.method_32117("body_r1", class_5606.method_32108().method_32101(0, 15).method_32098(-4.02F, -6.116F, -3.5F, 8.0F, 6.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(1.1F, 0.1F, 0.7F, 0.1204F, -0.0064F, -0.0779F));
        body.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -5.1F, -5.0F, 8.0F, 5.0F, 10.0F, new class_5605(0.0F)).method_32101(56, 0).method_32098(-1.02F, -2.1F, -6.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)).method_32101(37, 8).method_32098(-1.02F, -9.1F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(-0.015F)).method_32101(37, 0).method_32098(-2.0F, -13.1F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(-0.015F)), class_5603.method_32090(0.7F, -5.6F, -1.8F));
        class_5610 right_arm = body.method_32117("right_arm", class_5606.method_32108(), class_5603.method_32090(-4.0F, -6.0F, 0.0F));
        right_arm.method_32117("right_arm_r1", class_5606.method_32108().method_32101(36, 16).method_32098(-3.052F, -1.11F, -2.036F, 3.0F, 10.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.7F, -0.248F, -1.62F, 1.0036F, 0.0F, 0.0F));
        class_5610 left_arm = body.method_32117("left_arm", class_5606.method_32108(), class_5603.method_32090(4.0F, -6.0F, 0.0F));
        left_arm.method_32117("left_arm_r1", class_5606.method_32108().method_32101(50, 16).method_32098(0.032F, -1.1F, -2.0F, 3.0F, 10.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.732F, 0.0F, 0.0F, -0.8715F, -0.0535F, -0.0449F));
        class_5610 right_leg = root.method_32117("right_leg", class_5606.method_32108(), class_5603.method_32090(-3.064F, -5.0F, 0.0F));
        right_leg.method_32117("right_leg_r1", class_5606.method_32108().method_32101(0, 27).method_32098(-1.856F, -0.1F, -1.09F, 4.0F, 5.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(1.048F, 0.0F, -0.9F, -0.8727F, 0.0F, 0.0F));
        class_5610 left_leg = root.method_32117("left_leg", class_5606.method_32108(), class_5603.method_32090(0.936F, -5.0F, 0.0F));
        left_leg.method_32117("left_leg_r1", class_5606.method_32108().method_32101(16, 27).method_32098(-2.088F, -0.1F, -2.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(1.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));
        return class_5607.method_32110(meshDefinition, 64, 64);
    }

    /**
     * Seated pose. Root and body stay at 24 and -3, and the legs drop to y -2.1 and -2.0 with
     * children turned -1.5708 about the first axis. Each arm combines a parent rotation of 0.4363
     * with a child rotation of -1.0472 on the same axis, so the net tilt is their composition.
     */
    public static class_5607 sitting() {
        class_5609 meshDefinition = new class_5609();
        class_5610 root = meshDefinition.method_32111().method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        // Besides the usual (0, 15) body cube, this body adds a thin 6x1x6 cube at (3, 19).
        class_5610 body = root.method_32117("body", class_5606.method_32108().method_32101(3, 19).method_32098(-3.0F, -4.0F, -4.525F, 6.0F, 1.0F, 6.0F, new class_5605(0.0F)).method_32101(0, 15).method_32098(-4.0F, -3.0F, -3.525F, 8.0F, 6.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -3.0F, 2.325F));
        // body_r1 adds an 8x6x3 cube turned -3.1416 about the third axis.
        body.method_32117("body_r1", class_5606.method_32108().method_32101(3, 18).method_32098(-4.0F, -3.0F, -2.2F, 8.0F, 6.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -1.0F, -4.325F, 0.0F, 0.0F, -3.1416F));
        body.method_32117("head", class_5606.method_32108().method_32101(37, 8).method_32098(-1.0F, -7.0F, -3.3F, 2.0F, 4.0F, 2.0F, new class_5605(-0.015F)).method_32101(37, 0).method_32098(-2.0F, -11.0F, -4.3F, 4.0F, 4.0F, 4.0F, new class_5605(-0.015F)).method_32101(0, 0).method_32098(-4.0F, -3.0F, -7.325F, 8.0F, 5.0F, 10.0F, new class_5605(0.0F)).method_32101(56, 0).method_32098(-1.0F, 0.0F, -8.325F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -6.0F, -0.2F));
        class_5610 right_arm = body.method_32117("right_arm", class_5606.method_32108(), class_5603.method_32091(-4.0F, -5.6F, -1.8F, 0.4363F, 0.0F, 0.0F));
        right_arm.method_32117("right_arm_r1", class_5606.method_32108().method_32101(36, 16).method_32098(-3.075F, -0.9733F, -1.9966F, 3.0F, 10.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0893F, 0.1198F, -1.0472F, 0.0F, 0.0F));
        class_5610 left_arm = body.method_32117("left_arm", class_5606.method_32108(), class_5603.method_32091(4.0F, -5.6F, -1.7F, 0.4363F, 0.0F, 0.0F));
        left_arm.method_32117("left_arm_r1", class_5606.method_32108().method_32101(50, 16).method_32098(0.075F, -1.0443F, -1.8997F, 3.0F, 10.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -0.0015F, -0.0808F, -1.0472F, 0.0F, 0.0F));
        class_5610 right_leg = root.method_32117("right_leg", class_5606.method_32108(), class_5603.method_32090(-2.1F, -2.1F, -2.075F));
        right_leg.method_32117("right_leg_r1", class_5606.method_32108().method_32101(0, 27).method_32098(-2.0F, 0.975F, 0.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.05F, -1.9F, 1.075F, -1.5708F, 0.0F, 0.0F));
        class_5610 left_leg = root.method_32117("left_leg", class_5606.method_32108(), class_5603.method_32090(2.0F, -2.0F, -2.075F));
        left_leg.method_32117("left_leg_r1", class_5606.method_32108().method_32101(16, 27).method_32098(-2.0F, 0.975F, 0.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.05F, -2.0F, 1.075F, -1.5708F, 0.0F, 0.0F));
        return class_5607.method_32110(meshDefinition, 64, 64);
    }

    /**
     * Spread pose: the arm children are turned +1.9199 and -1.9199 about the third axis, mirroring
     * each other, and the leg children are turned +0.2618 and -0.2618.
     */
    public static class_5607 star() {
        class_5609 meshDefinition = new class_5609();
        class_5610 root = meshDefinition.method_32111().method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        class_5610 body = root.method_32117("body", class_5606.method_32108().method_32101(0, 15).method_32098(-4.0F, -6.0F, -3.0F, 8.0F, 6.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -5.0F, 0.0F));
        body.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -5.0F, -5.0F, 8.0F, 5.0F, 10.0F, new class_5605(0.0F)).method_32101(56, 0).method_32098(-1.0F, -2.0F, -6.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)).method_32101(37, 8).method_32098(-1.0F, -9.0F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(-0.015F)).method_32101(37, 0).method_32098(-2.0F, -13.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(-0.015F)), class_5603.method_32090(0.0F, -6.0F, 0.0F));
        class_5610 right_arm = body.method_32117("right_arm", class_5606.method_32108(), class_5603.method_32090(-4.0F, -6.0F, 0.0F));
        right_arm.method_32117("right_arm_r1", class_5606.method_32108().method_32101(36, 16).method_32098(-1.5F, -5.0F, -2.0F, 3.0F, 10.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.9199F));
        // An empty child with no cubes, placed at (-1, 7.4, -1) under the right arm's pivot.
        right_arm.method_32117("rightItem", class_5606.method_32108(), class_5603.method_32090(-1.0F, 7.4F, -1.0F));
        class_5610 left_arm = body.method_32117("left_arm", class_5606.method_32108(), class_5603.method_32090(4.0F, -6.0F, 0.0F));
        left_arm.method_32117("left_arm_r1", class_5606.method_32108().method_32101(50, 16).method_32098(-1.5F, -5.0F, -2.0F, 3.0F, 10.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(-1.0F, 1.0F, 0.0F, 0.0F, 0.0F, -1.9199F));
        class_5610 right_leg = root.method_32117("right_leg", class_5606.method_32108(), class_5603.method_32090(-3.0F, -5.0F, 0.0F));
        right_leg.method_32117("right_leg_r1", class_5606.method_32108().method_32101(0, 27).method_32098(-2.0F, -2.5F, -2.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.35F, 2.0F, 0.01F, 0.0F, 0.0F, 0.2618F));
        class_5610 left_leg = root.method_32117("left_leg", class_5606.method_32108(), class_5603.method_32090(1.0F, -5.0F, 0.0F));
        left_leg.method_32117("left_leg_r1", class_5606.method_32108().method_32101(16, 27).method_32098(-2.0F, -2.5F, -2.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(1.65F, 2.0F, 0.0F, 0.0F, 0.0F, -0.2618F));
        return class_5607.method_32110(meshDefinition, 64, 64);
    }

    /**
     * Root is the entry for both the per-frame reset in method_2819 and rendering in method_2828,
     * so any part added outside root's tree is neither reset nor drawn.
     */
    @Override
    public class_630 method_32008() {
        return this.root;
    }

    public class_630 method_2838() {
        return this.head;
    }

    /**
     * Applies root then body, matching the nesting, so a caller that then applies the head's own
     * transform lands in head space. Each transform is relative to its parent, so swapping the two
     * calls gives a different pose.
     */
    public void headParentTransform(class_4587 poseStack) {
        this.root.method_22703(poseStack);
        this.body.method_22703(poseStack);
    }

    @Override
    public void method_2819(CopperGolemEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Runs over every part reached from root before any angle is assigned. The writes below
        // therefore start from the same baseline each frame instead of stacking on last frame's
        // values.
        this.root.method_32088().forEach(class_630::method_41923);
        // Degrees become radians here, for example a headYaw of 90 gives 90 * π / 180 ≈ 1.5708.
        this.head.field_3675 = headYaw * (float) Math.PI / 180;
        this.head.field_3654 = headPitch * (float) Math.PI / 180;
        this.action = entity.action();
        // Uses the plain walk animation only when both hands are empty. Otherwise it uses the item
        // variant, with limbAngle and limbDistance passed along with 2 and 2.5f.
        this.method_48741(entity.method_6047().method_7960() && entity.method_6079().method_7960() ? CopperGolemAnimation.COPPER_GOLEM_WALK : CopperGolemAnimation.COPPER_GOLEM_WALK_ITEM, limbAngle, limbDistance, 2, 2.5f);
        // Holding anything in either hand forces a minimum arm pose. Pitch uses min, so a walk
        // pitch of -0.3 becomes -0.87266463 while -1.2 stays. Yaw and roll are pushed negative on
        // the right and positive on the left, so the two arms mirror each other.
        if (!entity.method_6047().method_7960() || !entity.method_6079().method_7960()) {
            rightArm.field_3654 = Math.min(rightArm.field_3654, -0.87266463F);
            leftArm.field_3654 = Math.min(leftArm.field_3654, -0.87266463F);
            rightArm.field_3675 = Math.min(rightArm.field_3675, -0.1134464F);
            leftArm.field_3675 = Math.max(leftArm.field_3675, 0.1134464F);
            rightArm.field_3674 = Math.min(rightArm.field_3674, -0.064577185F);
            leftArm.field_3674 = Math.max(leftArm.field_3674, 0.064577185F);
        }
        // These run after the walk and the clamps, in this fixed order, all with the same
        // animationProgress. Each one pairs a state field held on the entity with one animation.
        this.method_43781(entity.idleAnimation, CopperGolemAnimation.COPPER_GOLEM_IDLE, animationProgress);
        this.method_43781(entity.getAnimation, CopperGolemAnimation.COPPER_GOLEM_CHEST_INTERACTION_NOITEM_GET, animationProgress);
        this.method_43781(entity.getNoItemAnimation, CopperGolemAnimation.COPPER_GOLEM_CHEST_INTERACTION_NOITEM_NOGET, animationProgress);
        this.method_43781(entity.dropAnimation, CopperGolemAnimation.COPPER_GOLEM_CHEST_INTERACTION_ITEM_DROP, animationProgress);
        this.method_43781(entity.dropNoItemAnimation, CopperGolemAnimation.COPPER_GOLEM_CHEST_INTERACTION_ITEM_NODROP, animationProgress);
    }

    /**
     * Chains root, body, then the chosen arm, so the item follows the arm's current angles.
     * field_6183 selects the right arm, and any other value selects the left.
     */
    public void method_2803(class_1306 arm, class_4587 poseStack) {
        this.root.method_22703(poseStack);
        this.body.method_22703(poseStack);
        ((arm == class_1306.field_6183) ? rightArm : leftArm).method_22703(poseStack);
        if (action == 0) {
            // With action 0, the pose is turned -90 degrees for the right arm or +90 for the left,
            // then moved 0.125 along z.
            poseStack.method_22907(class_7833.field_40716.rotationDegrees(arm == class_1306.field_6183 ? -90 : 90));
            poseStack.method_22904(0, 0, 0.125);
        } else {
            // The scale comes before the translation, so the offsets are scaled too. For example,
            // the 0.3125 y shift moves about 0.3125 × 0.55 ≈ 0.172 in the arm's space.
            poseStack.method_22905(0.55f, 0.55f, 0.55f);
            poseStack.method_22904(-0.125, 0.3125, -0.1875);
        }
    }

    /**
     * Uses the same root, body, head chain, so whatever head transform method_2819 set this frame
     * is included. It then moves 1.75 along negative y.
     */
    public void antennaTransform(class_4587 poseStack) {
        this.root.method_22703(poseStack);
        this.body.method_22703(poseStack);
        this.head.method_22703(poseStack);
        poseStack.method_22904(0, -1.75, 0);
    }

    /**
     * Drawing goes through root alone and reaches children through the tree, so the light, overlay
     * and color values apply to every part the builder nested under root.
     */
    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, int color) {
        this.root.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
