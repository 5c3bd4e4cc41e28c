/*
 * Builds a one-part cube model whose edge length and texture region depend on two flags, so the
 * renderer can hold four variants: full or small, outer or inner. The root holds a single child
 * named "cube" centred on the origin, and both the part getter and the render method go through
 * that root. The angle hook leaves the pose unchanged.
 */
package fr.talneza.sulfurcaves;

import net.minecraft.class_1921;
import net.minecraft.class_3882;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

public final class SulfurCubeModel extends class_583<SulfurCubeEntity> implements class_3882 {
    private final class_630 root;

    public SulfurCubeModel(boolean small, boolean inner) {
        super(class_1921::method_23580);
        // Edge length in pixels is 10 for small outer, 8 for small inner, 18 for full outer and 16
        // for full inner, so each inner cube is 2 pixels narrower than its shell.
        float size = small ? (inner ? 8 : 10) : inner ? 16 : 18;
        // Inner boxes start at V 20 (small) or V 36 (full), and outer boxes start at V 0. The
        // sheet is 64 square for small models and 128 for full ones.
        int textureV = inner ? (small ? 20 : 36) : 0;
        int textureSize = small ? 64 : 128;
        class_5609 data = new class_5609();
        // Placing the corner at -size/2 on every axis centres the box; for example, size 18 spans
        // -9 to 9.
        data.method_32111().method_32117(
                "cube",
                class_5606.method_32108().method_32101(0, textureV)
                        .method_32097(-size / 2.0F, -size / 2.0F, -size / 2.0F, size, size, size),
                class_5603.field_27701
        );
        root = class_5607.method_32110(data, textureSize, textureSize).method_32109();
    }

    @Override
    public class_630 method_2838() {
        return root.method_32086("cube");
    }

    @Override
    public void method_2819(SulfurCubeEntity entity, float limbAngle, float limbDistance,
                          float animationProgress, float headYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
