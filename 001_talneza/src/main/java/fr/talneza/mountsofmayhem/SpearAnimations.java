package fr.talneza.mountsofmayhem;

import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_630;
import net.minecraft.class_7833;

public final class SpearAnimations {
    // Third person: the spear is held forward along the look; raised to the shoulder while charging
    public static void thirdPersonHand(class_630 arm, class_630 head, class_1306 side, SpearItem spear, class_1309 entity) {
        boolean charging = entity.method_6115() && entity.method_6030().method_7909() == spear;
        // Pitch follows the head, raised a further 90 degrees while charging with this spear, else
        // 60 degrees. Yaw is turned 0.1 radian toward the side.
        arm.field_3654 = head.field_3654 + (charging ? -(float)Math.PI / 2.0F : -(float)Math.PI / 3.0F);
        arm.field_3675 = head.field_3675 + (side == class_1306.field_6183 ? -0.1F : 0.1F);
        arm.field_3674 = 0.0F;
    }

    // The jab thrusts the arm forward and back over the swing
    public static void attackHand(class_630 arm, float handSwingProgress) {
        // The sine of progress times pi goes 0 to 1 to 0 over the swing. The arm is thrust up to
        // 0.8 radian at mid swing and is back at the end.
        arm.field_3654 -= class_3532.method_15374(handSwingProgress * (float)Math.PI) * 0.8F;
    }

    // First person charge: the spear is drawn back until the delay has passed, then held level
    public static void firstPersonUse(class_4587 matrices, float useTicks, class_1306 arm, SpearItem item) {
        // The fraction is capped at 1; with a 0.5 second delay the spear is fully drawn after 10
        // ticks.
        float drawn = Math.min(useTicks / (item.tuning[2] * 20.0F), 1.0F);
        // The sign mirrors the sideways offset for the other arm.
        int side = arm == class_1306.field_6183 ? 1 : -1;
        matrices.method_46416(side * -0.1F * drawn, 0.1F * drawn, 0.3F * drawn);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(-20.0F * drawn));
    }

    public static void firstPersonAttack(float swing, class_4587 matrices, int side) {
        // Same sine shape as the third-person jab: the full 0.6 forward thrust comes at half
        // swing.
        float thrust = class_3532.method_15374(swing * (float)Math.PI);
        matrices.method_46416(side * 0.05F * thrust, 0.0F, -0.6F * thrust);
    }
}
