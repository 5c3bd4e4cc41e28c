/*
 * Draws sulfur cubes in layers. The base render-layer hook returns null, and the Contents feature
 * layer draws whatever the cube holds (a skull, a block or the inner model) and then the outer
 * shell. Each frame, method_4054 swaps in the small or full model and sets field_4673 from the
 * size. method_4042 then scales the pose stack for size, stretch, fuse swelling and a vertical
 * offset. The four model variants and the skull map are built once per renderer and shared by
 * every cube it draws, and the interpolated fuse drives both the swelling and the flashing
 * overlay.
 */
package fr.talneza.sulfurcaves;

import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2190;
import net.minecraft.class_2484;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5598;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_836;
import net.minecraft.class_922;
import net.minecraft.class_927;
import net.minecraft.class_9334;

public final class SulfurCubeRenderer extends class_927<SulfurCubeEntity, SulfurCubeModel> {
    /**
     * Fixed variants; the small flag and the inner-or-outer pass pick which one draws an entity.
     */
    private final SulfurCubeModel normal = new SulfurCubeModel(false, false);
    private final SulfurCubeModel small = new SulfurCubeModel(true, false);
    private final SulfurCubeModel normalInner = new SulfurCubeModel(false, true);
    private final SulfurCubeModel smallInner = new SulfurCubeModel(true, true);
    private final Map<class_2484.class_2485, class_5598> skullModels;

    public SulfurCubeRenderer(class_5617.class_5618 context) {
        // The model passed to super is only a starting value; method_4054 replaces it every frame.
        super(context, new SulfurCubeModel(false, false), 0.25F);
        // Skull models keyed by skull type, looked up when a held skull is drawn.
        skullModels = class_836.method_32160(context.method_32170());
        method_4046(new Contents());
    }

    @Override
    public class_2960 method_3931(SulfurCubeEntity entity) {
        return texture(entity, false);
    }

    /**
     * Builds the path from the pass and the small flag; for example, a small cube's inner pass
     * reads sulfur_cube_inner_small.png.
     */
    private class_2960 texture(SulfurCubeEntity entity, boolean inner) {
        return SulfurCaves.id("textures/entity/sulfur_cube/sulfur_cube_"
                + (inner ? "inner" : "outer")
                + (entity.method_6109() ? "_small" : "")
                + ".png");
    }

    /**
     * Interpolated fuse is getFuse minus the partial tick plus one, so fuse 10 at delta 0.25 gives
     * 10.75. Unprimed cubes give 0, which callers treat as no fuse.
     */
    private static float fuse(SulfurCubeEntity entity, float delta) {
        return entity.isPrimed() ? entity.getFuse() - delta + 1.0F : 0.0F;
    }

    @Override
    public void method_4054(SulfurCubeEntity entity, float yaw, float delta, class_4587 matrices, class_4597 vertices, int light) {
        // Reassigned per frame because one renderer serves every cube; the 0.25 factor turns size
        // 2 into 0.5.
        field_4737 = entity.method_6109() ? small : normal;
        field_4673 = entity.getSize() * 0.25F;
        super.method_4054(entity, yaw, delta, matrices, vertices, light);
    }

    // The body is drawn by the Contents layer instead.
    @Override
    protected class_1921 method_24302(SulfurCubeEntity entity, boolean visible, boolean translucent, boolean outline) {
        return null;
    }

    @Override
    protected void method_4042(SulfurCubeEntity entity, class_4587 matrices, float delta) {
        // A 0.999 scale and a 0.001 lift pull the body's faces just off exact unit boundaries.
        matrices.method_22905(0.999F, 0.999F, 0.999F);
        matrices.method_46416(0.0F, 0.001F, 0.0F);
        float size = entity.getSize();
        // Squish is zero while a body item is held, so a filled cube keeps its shape. Otherwise
        // the interpolated stretch is divided by size/2+1; for example, stretch 0.6 at size 2
        // gives 0.3.
        float squish = entity.hasBodyItem()
                ? 0.0F
                : class_3532.method_16439(delta, entity.lastStretch, entity.stretch) / (size * 0.5F + 1.0F);
        // Width and height trade off. With squish 0.3 at size 2, width is about 0.77, so x and z
        // scale to about 1.54 and y to 2.6.
        float width = 1.0F / (squish + 1.0F);
        matrices.method_22905(width * size, size / width, width * size);
        float fuse = fuse(entity, delta);
        // Swelling applies only while the fuse is strictly between 0 and 10.
        if (fuse > 0.0F && fuse < 10.0F) {
            // Quartic ramp: fuse 5 gives 0.5, then 0.0625, for a scale of about 1.019. As the fuse
            // nears 0, the scale approaches 1.3.
            float swell = class_3532.method_15363(1.0F - fuse / 10.0F, 0.0F, 1.0F);
            swell *= swell;
            swell *= swell;
            swell = 1.0F + swell * 0.3F;
            matrices.method_22905(swell, swell, swell);
        }
        // Small cubes keep full scale and others are halved. The model is then lifted 1.24 or
        // 0.98, minus 0.0625 unless method_5767 holds.
        float extra = entity.method_6109() ? 1.0F : 0.5F;
        matrices.method_22905(extra, extra, extra);
        matrices.method_46416(0.0F, (entity.method_6109() ? 1.24F : 0.98F) - (entity.method_5767() ? 0.0F : 0.0625F), 0.0F);
    }

    /**
     * Feature layer that draws contents and shell in one pass, reading the outer renderer's
     * variants, skull map and textures.
     */
    private final class Contents extends class_3887<SulfurCubeEntity, SulfurCubeModel> {
        Contents() {
            super(SulfurCubeRenderer.this);
        }

        @Override
        public void method_4199(class_4587 matrices, class_4597 vertices, int light, SulfurCubeEntity entity,
                           float limbAngle, float limbDistance, float delta, float animationProgress,
                           float headYaw, float headPitch) {
            float remaining = fuse(entity, delta);
            // Flashing is on while the truncated fuse divided by 5 is even, so fuse 0–4 and 10–14
            // flash and 5–9 do not.
            int overlay = class_922.method_23622(entity,
                    remaining > 0.0F && (int) remaining / 5 % 2 == 0 ? 1.0F : 0.0F);
            if (entity.hasBodyItem()) {
                // The push here and the matching pop keep content transforms away from the shell
                // drawn afterwards.
                matrices.method_22903();
                if (entity.getAbsorbed().method_26204() instanceof class_2190 skull) {
                    // The 0.84210527 and 1.1875 scales multiply to exactly 1, so the net size is
                    // unchanged. The 0.625 lift is applied in the shrunk space, about 0.526 in
                    // outer units.
                    matrices.method_22905(0.84210527F, 0.84210527F, 0.84210527F);
                    matrices.method_46416(0.0F, 0.625F, 0.0F);
                    matrices.method_22905(1.1875F, 1.1875F, 1.1875F);
                    class_5598 skullModel = skullModels.get(skull.method_9327());
                    skullModel.method_2821(animationProgress, 0.0F, 0.0F);
                    // The skull uses a fixed overlay constant instead of the flashing overlay, and
                    // its render layer comes from the skull type plus the item's component.
                    skullModel.method_60879(
                            matrices,
                            vertices.getBuffer(class_836.method_3578(
                                    skull.method_9327(),
                                    entity.getAbsorbedItem().method_57824(class_9334.field_49617)
                            )),
                            light,
                            class_4608.field_21444
                    );
                } else {
                    // A block is flipped 180 degrees and halved for small cubes. It is then
                    // shifted to centre the unit block, with -0.518 on y setting it slightly below
                    // centre.
                    matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0F));
                    if (entity.method_6109()) {
                        matrices.method_22905(0.5F, 0.5F, 0.5F);
                    }
                    matrices.method_46416(-0.5F, -0.518F, -0.5F);
                    // Unlike the skull, the block receives the flashing overlay.
                    class_310.method_1551().method_1541().method_3353(
                            entity.getAbsorbed(),
                            matrices,
                            vertices,
                            light,
                            overlay
                    );
                }
                matrices.method_22909();
            } else if (!entity.method_5767()) {
                (entity.method_6109() ? smallInner : normalInner).method_2828(
                        matrices,
                        vertices.getBuffer(class_1921.method_23580(texture(entity, true))),
                        light,
                        overlay,
                        -1
                );
            }

            class_310 client = class_310.method_1551();
            boolean visible = !entity.method_5767();
            // ghost means method_5767 holds yet method_5756 is false for the client's field_1724.
            boolean ghost = !visible && !entity.method_5756(client.field_1724);
            boolean outline = client.method_27022(entity);
            // The outline case wins. Otherwise visible or ghost cubes use the translucent layer,
            // and all other cubes skip the shell entirely.
            class_1921 layer = outline
                    ? class_1921.method_23287(method_23194(entity))
                    : (visible || ghost ? class_1921.method_23580(method_23194(entity)) : null);
            // The shell always gets a zero-flash overlay, so fuse flashing shows only on the
            // contents.
            if (layer != null) {
                // Invisible cubes the player can still see are drawn faintly translucent.
                method_17165().method_2828(
                        matrices,
                        vertices.getBuffer(layer),
                        light,
                        class_922.method_23622(entity, 0.0F),
                        ghost ? 654311423 : -1
                );
            }
        }
    }
}
