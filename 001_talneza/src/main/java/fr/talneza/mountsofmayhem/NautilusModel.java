/*
 * Builds the nautilus mount's part tree and poses it every frame. The adult, armor, saddle and
 * coral layers all start from mesh(). baby() builds a smaller copy with the same part names on a
 * 64x64 texture instead of 128x128. The constructor keeps the root and its 'body' part. The pose
 * method resets every part, applies the swim animation, turns the body toward the head angles and
 * shows or hides the coral part.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class NautilusModel extends class_5597<NautilusEntity> {
    private final class_630 root;
    private final class_630 body;

    /**
     * Parts are found by name, so any mesh used with this model must nest 'body' under a 'root'
     * child. The lookup runs once here, not on every frame.
     */
    public NautilusModel(class_630 root) {
        this.root = root;
        this.body = root.method_32086("root").method_32086("body");
    }

    /**
     * Hands the root passed to the constructor back to the base class; the swim animation and the
     * pose code both work from it.
     */
    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(NautilusEntity entity, float limbAngle, float limbDistance, float age, float headYaw, float headPitch) {
        // Every part's transform goes back to its rest pose first, so the animation and rotations
        // below start fresh each frame instead of adding to the last frame's values.
        this.root.method_32088().forEach(class_630::method_41923);
        // Age is added to the limb angle and 0.2 to the limb distance, so the swim cycle keeps
        // running while the mount is still. At age 50 with no movement, the animation gets angle
        // 10 and distance 0.2, with scale factors 2 and 3.
        method_48741(NautilusAnimation.SWIMMING, limbAngle + age / 5, limbDistance + 0.2f, 2.0f, 3.0f);
        // Head yaw in degrees is limited to -10..10 and turned into radians. A 45 degree head turn
        // rotates the body only 10 degrees, about 0.175 rad.
        this.body.field_3675 = class_3532.method_15363(headYaw, -10.0f, 10.0f) * ((float)Math.PI / 180);
        // Pitch follows the same limit, so the body tilts at most 10 degrees up or down.
        this.body.field_3654 = class_3532.method_15363(headPitch, -10.0f, 10.0f) * ((float)Math.PI / 180);
        // The shell is looked up each frame because the constructor only keeps the body.
        class_630 shell = this.root.method_32086("root").method_32086("shell");
        // Corals are only shown while nothing is worn on the body slot
        if (shell.method_41919("corals"))
            shell.method_32086("corals").field_3665 = entity.method_56676().method_7960();
    }

    /**
     * Full-size geometry on a 128x128 texture. The shell has a 14x10x16 upper box over a 14x8x20
     * lower box, plus a flat 14x8 plane of depth 0 at z=6. The body has three mouth parts pivoted
     * near its front, at z=7 and 7.5.
     */
    public static class_5609 mesh() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();
        class_5610 nautilus = partdefinition.method_32117("root", class_5606.method_32108(), class_5603.method_32090(0,29,-6));
        nautilus.method_32117("shell", class_5606.method_32108()
                .method_32101(0, 0).method_32098(-7, -10, -7, 14, 10, 16, new class_5605(0))
                .method_32101(0, 26).method_32098(-7, 0, -7, 14, 8, 20, new class_5605(0))
                .method_32101(48, 26).method_32098(-7, 0, 6, 14, 8, 0, new class_5605(0))
                , class_5603.method_32090(0, -13, 5));
        class_5610 body = nautilus.method_32117("body", class_5606.method_32108()
                .method_32101(0, 54).method_32098(-5, -4.51F, -3, 10, 8, 14, new class_5605(0))
                .method_32101(0, 76).method_32098(-5, -4.51F, 7, 10, 8, 0, new class_5605(0)),
                class_5603.method_32090(0, -8.5f, 12.3f));
        // The upper and lower mouth boxes use a dilation of -0.001, which shrinks each box by that
        // amount on every side.
        body.method_32117("upper_mouth", class_5606.method_32108().method_32101(54, 54)
                .method_32098(-5, -2, 0, 10, 4, 4, new class_5605(-0.001f)), class_5603.method_32090(0, -2.51f, 7));
        body.method_32117("inner_mouth", class_5606.method_32108().method_32101(54, 70)
                .method_32098(-3, -2, -0.5f, 6, 4, 4, new class_5605(0)), class_5603.method_32090(0, -0.51f, 7.5f));
        body.method_32117("lower_mouth", class_5606.method_32108().method_32101(54, 62)
                .method_32098(-5, -1.98f, 0, 10, 4, 4, new class_5605(-0.001f)), class_5603.method_32090(0, 1.49f, 7));
        return meshdefinition;
    }

    public static class_5607 adult() {
        // Adult layer: the shared mesh mapped onto a 128x128 texture.
        return class_5607.method_32110(mesh(), 128, 128);
    }

    /**
     * Built separately at about half scale: the shell is 7 wide instead of 14 and the body 5
     * instead of 10. It keeps the names root, body and shell, which the constructor and the pose
     * method look up by name.
     */
    public static class_5607 baby() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();
        class_5610 nautilus = partdefinition.method_32117("root",
                class_5606.method_32108(), class_5603.method_32090(-0.5f, 28, -0.5f));
        nautilus.method_32117("shell", class_5606.method_32108()
                .method_32101(0, 0).method_32098(-6, -4, -1, 7, 4, 7, new class_5605(0))
                .method_32101(0, 11).method_32098(-6, 0, -1, 7, 4, 9, new class_5605(0))
                .method_32101(23, 11).method_32098(-6, 0, 5, 7, 4, 0, new class_5605(0)),
            class_5603.method_32090(3, -8, -2));
        class_5610 body = nautilus.method_32117("body", class_5606.method_32108()
                .method_32101(0, 24).method_32098(-2.5f, -3.01F, -1, 5, 4, 7, new class_5605(0))
                .method_32101(0, 35).method_32098(-2.5f, -3.01F, 4.1f, 5, 4, 0, new class_5605(0)),
                class_5603.method_32090(0.5f, -5, 3));
        body.method_32117("upper_mouth", class_5606.method_32108().method_32101(24, 24)
            .method_32098(-2.5f, -1, 0, 5, 2, 2, new class_5605(-0.001f)),
            class_5603.method_32090(0, -2.01F, 3.9f));
        body.method_32117("inner_mouth", class_5606.method_32108().method_32101(24, 32)
            .method_32098(-1.5f, -1, -1, 3, 2, 2, new class_5605(0)), class_5603.method_32090(0, -1.01F, 4.9f));
        body.method_32117("lower_mouth", class_5606.method_32108().method_32101(24, 28)
            .method_32098(-2.5f, -1, 0, 5, 2, 2, new class_5605(-0.001f)), class_5603.method_32090(0, -0.01F, 3.9f));
        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    /**
     * Declares root and shell again on top of mesh(). The first two shell boxes are inflated by
     * 0.01 so they sit just outside the base shell. The flat rear plane keeps a dilation of 0.
     */
    public static class_5607 armor() {
        class_5609 meshdefinition = mesh();
        class_5610 partdefinition = meshdefinition.method_32111();
        class_5610 nautilus = partdefinition.method_32117("root", class_5606.method_32108(), class_5603.method_32090(0,29,-6));
        nautilus.method_32117("shell", class_5606.method_32108()
                        .method_32101(0, 0).method_32098(-7, -10, -7, 14, 10, 16, new class_5605(0.01f))
                        .method_32101(0, 26).method_32098(-7, 0, -7, 14, 8, 20, new class_5605(0.01f))
                        .method_32101(48, 26).method_32098(-7, 0, 6, 14, 8, 0, new class_5605(0))
                , class_5603.method_32090(0, -13, 5));
        return class_5607.method_32110(meshdefinition, 128, 128);
    }

    /**
     * Saddle layer: one shell box with the same size, pivot and UV as the top shell box, inflated
     * by 0.2.
     */
    public static class_5607 saddle() {
        class_5609 meshdefinition = mesh();
        class_5610 partdefinition = meshdefinition.method_32111();
        class_5610 nautilus = partdefinition.method_32117("root", class_5606.method_32108(),
                class_5603.method_32090(0,29,-6));
        nautilus.method_32117("shell", class_5606.method_32108().method_32101(0, 0)
                .method_32098(-7, -10, -7, 14, 10, 16, new class_5605(0.2f)), class_5603.method_32090(0, -13, 5));
        return class_5607.method_32110(meshdefinition, 128, 128);
    }

    /**
     * Adds a 'corals' part under the root/shell parts that mesh() already built. The pose method
     * checks that this part exists before reading it, since only this layer defines it. Most
     * corals are two flat planes of depth 0, crossed at +45 and -45 degrees (0.7854 rad) around Y
     * to form an X. For the red pair, one plane uses -0.829 instead.
     */
    public static class_5607 coral() {
        class_5609 mesh = mesh();
        class_5610 corals = mesh.method_32111().method_32116("root").method_32116("shell").method_32117("corals", class_5606.method_32108(),
                class_5603.method_32090(8, 4.5f, -8));
        class_5610 yellowCoral = corals.method_32117("yellow_coral", class_5606.method_32108(), class_5603.method_32090(0,-11,11));
        yellowCoral.method_32117("yellow_coral_second", class_5606.method_32108().method_32101(0, 85)
                .method_32097(-4.5f, -3.5F, 0, 6, 8, 0), class_5603.method_32091(0, 0, 2, 0, -0.7854f, 0));
        yellowCoral.method_32117("yellow_coral_first", class_5606.method_32108().method_32101(0, 85)
                .method_32097(-4.5f, -3.5F, 0, 6, 8, 0), class_5603.method_32091(0, 0, 0, 0, 0.7854f, 0));
        // The pink coral is a flat horizontal plane of height 0, with texture u starting at -8.
        // Its second plane is turned 90 degrees (1.5708 rad) around Z so it stands upright.
        class_5610 pinkCoral = corals.method_32117("pink_coral", class_5606.method_32108().method_32101(-8, 94)
                .method_32097(-4.5f, 4.5F, 0, 6, 0, 8), class_5603.method_32090(-12.5f, -18, 11));
        pinkCoral.method_32117("pink_coral_second", class_5606.method_32108().method_32101(-8, 94)
                .method_32097(-3, 0, -4, 6, 0, 8), class_5603.method_32091(-1.5f, 4.5F, 4, 0, 0, 1.5708f));
        class_5610 blueCoral = corals.method_32117("blue_coral", class_5606.method_32108(),
                class_5603.method_32090(-14, 0, 5.5f));
        blueCoral.method_32117("blue_second", class_5606.method_32108().method_32101(0, 102)
                .method_32097(-3.5f, -5.5F, 0, 5, 10, 0), class_5603.method_32091(0, 0, -2, 0, 0.7854f, 0));
        blueCoral.method_32117("blue_first", class_5606.method_32108().method_32101(0, 102)
                .method_32097(-3.5f, -5.5F, 0, 5, 10, 0), class_5603.method_32091(0, 0, 0, 0, -0.7854f, 0));
        class_5610 redCoral = corals.method_32117("red_coral", class_5606.method_32108(),
                class_5603.method_32090(0, 0, 0));
        redCoral.method_32117("red_coral_second", class_5606.method_32108().method_32101(0, 112)
                .method_32097(-2.5f, -5.5F, 0, 4, 10, 0), class_5603.method_32091(-0.5f, -1, 1.5f, 0, -0.829f, 0));
        redCoral.method_32117("red_coral_first", class_5606.method_32108().method_32101(0, 112)
                .method_32097(-4.5f, -5.5F, 0, 6, 10, 0), class_5603.method_32091(0, 0, 0, 0, 0.7854f, 0));
        return class_5607.method_32110(mesh, 128, 128);
    }
}
