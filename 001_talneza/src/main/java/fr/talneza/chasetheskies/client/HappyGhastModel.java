/*
 * Builds and animates the model for HappyGhastEntity: an outer 16-unit body cube holds an inner
 * cube and nine tentacles in a 3×3 grid on a 64×64 texture. `data` builds the part tree, and the
 * constructor looks up the body and tentacle parts by the names `data` gave them, so those names
 * must stay in step. Each frame, `method_2819` sets the inner cube's visibility, the body's scale
 * and the tentacle swing.
 */
package fr.talneza.chasetheskies.client;

import fr.talneza.chasetheskies.HappyGhastEntity;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public final class HappyGhastModel extends class_5597<HappyGhastEntity> {
    private final class_630 root, body;
    private final class_630[] tentacles = new class_630[9];

    public HappyGhastModel(class_630 root) {
        this.root = root;
        this.body = root.method_32086("body");
        // Throws at construction if the part tree lacks any of these names.
        for (int i = 0; i < 9; i++) tentacles[i] = body.method_32086("tentacle" + i);
    }

    /**
     * The default uses no extra inflation; a larger scale inflates the outer body and the
     * tentacles.
     */
    public static class_5607 data() { return data(0); }

    public static class_5607 data(float scale) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5610 body = root.method_32117("body", class_5606.method_32108().method_32101(0, 0)
                .method_32098(-8, -8, -8, 16, 16, 16, new class_5605(scale)), class_5603.method_32090(0, 16, 0));
        body.method_32117("inner_body", class_5606.method_32108().method_32101(0, 32)
                .method_32098(-8, -16, -8, 16, 16, 16, new class_5605(scale - 0.5f)), class_5603.method_32090(0, 8, 0));
        float[] tentacleX = {-3.75f, 1.25f, 6.25f, -6.25f, -1.25f, 3.75f, -3.75f, 1.25f, 6.25f};
        int[] tentacleLength = {5, 7, 4, 5, 5, 7, 8, 8, 5};
        for (int i = 0; i < 9; i++) body.method_32117("tentacle" + i, class_5606.method_32108().method_32101(0, 0)
                .method_32098(-1, 0, -1, 2, tentacleLength[i], 2, new class_5605(scale)), class_5603.method_32090(tentacleX[i], 7, (i / 3 - 1) * 5));
        return class_5607.method_32110(data, 64, 64);
    }

    @Override public class_630 method_32008() { return root; }

    @Override public void method_2819(HappyGhastEntity ghast, float pos, float speed, float age, float yaw, float pitch) {
        body.method_32086("inner_body").field_3665 = ghast.method_6109();
        // A harness value of zero or more shrinks the body to 0.9375 on all three axes; -1 or
        // below keeps full size.
        body.field_37938 = body.field_37939 = body.field_37940 = ghast.harness() >= 0 ? 0.9375f : 1;
        // The angle is 0.4 plus 0.2 times method_15374 of age × 0.3 + i, so each tentacle's input
        // is shifted by its index.
        for (int i = 0; i < 9; i++) tentacles[i].field_3654 = 0.2f * class_3532.method_15374(age * 0.3f + i) + 0.4f;
    }
}
