/*
 * Draws up to three items resting on a shelf, placed across its front according to the block's
 * facing. Per-item display transforms come from a bundled JSON resource loaded once when the class
 * is first used. verticalOffset measures each transformed model's height range so an item can be
 * centred on its slot or stood on its bottom. Transforms are cached by item key and offsets by
 * model and key, so measuring runs once per pair. Each item is drawn through a wrapper model that
 * reports the shelf transform for every display context.
 */
package fr.talneza.copperage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.HashCommon;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_804;
import net.minecraft.class_806;
import net.minecraft.class_809;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

import org.joml.Vector3f;

public final class ShelfRenderer implements class_827<ShelfEntity> {
    /**
     * Loaded during class initialization; a missing or unreadable resource fails it with an
     * IllegalStateException.
     */
    private static final JsonObject TRANSFORMS = loadTransforms();
    /**
     * Shared by all renderer instances and never cleared; keyed by the path of the item's registry
     * id.
     */
    private static final Map<String, class_804> DISPLAY_CACHE = new HashMap<>();
    /**
     * Weak keys let entries go once a model object is no longer referenced elsewhere; the inner
     * map holds each item key's two offsets.
     */
    private final Map<class_1087, Map<String, float[]>> boundsCache = new WeakHashMap<>();

    private static JsonObject loadTransforms() {
        try (InputStream stream = ShelfRenderer.class.getResourceAsStream("/assets/mcport-copperage/shelf_transforms.json")) {
            return JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception exception) {
            throw new IllegalStateException("Missing snapshot shelf transforms", exception);
        }
    }

    public ShelfRenderer(class_5614.class_5615 context) {
    }

    /**
     * Reads the first three numbers of the named array; when the name is absent, all three
     * components take the fallback.
     */
    private static Vector3f vector(JsonObject value, String name, float fallback) {
        if (!value.has(name)) return new Vector3f(fallback);
        JsonArray values = value.getAsJsonArray(name);
        return new Vector3f(values.get(0).getAsFloat(), values.get(1).getAsFloat(), values.get(2).getAsFloat());
    }

    /**
     * An item with no entry gets an empty object and so the identity transform. Translation is
     * scaled by 1/16, so [0, 8, 0] becomes half a block.
     */
    public static class_804 shelfTransform(String key) {
        JsonObject transform = TRANSFORMS.has(key) ? TRANSFORMS.getAsJsonObject(key) : new JsonObject();
        return new class_804(
                vector(transform, "rotation", 0),
                vector(transform, "translation", 0).mul(0.0625f),
                vector(transform, "scale", 1)
        );
    }

    /**
     * Applies the transform, then shifts by half a block, and takes the lowest and highest y over
     * every quad vertex. The bottom offset -min moves the lowest point to 0; the centred offset
     * moves the midpoint there. Example: min -0.2 and max 0.4 give 0.2 for bottom and -0.1 for
     * centred.
     */
    public static float verticalOffset(class_1087 model, class_804 firstPerson, boolean alignBottom) {
        class_4587 pose = new class_4587();
        firstPerson.method_23075(false, pose);
        pose.method_22904(-0.5, -0.5, -0.5);
        float min = Float.POSITIVE_INFINITY;
        float max = Float.NEGATIVE_INFINITY;
        // Index -1 covers the quads without a cull face.
        for (int i = -1; i < class_2350.values().length; i++) {
            // A fixed random seed makes models with random quad choices measure the same each
            // time.
            for (class_777 quad : model.method_4707(null, i < 0 ? null : class_2350.values()[i], class_5819.method_43049(42L))) {
                int[] vertices = quad.method_3357();
                // Vertex data packs four vertices of equal width, each starting with x, y and z
                // stored as float bits.
                int stride = vertices.length / 4;
                for (int index = 0; index < 4; index++) {
                    Vector3f point = new Vector3f(
                            Float.intBitsToFloat(vertices[index * stride]),
                            Float.intBitsToFloat(vertices[index * stride + 1]),
                            Float.intBitsToFloat(vertices[index * stride + 2])
                    );
                    pose.method_23760().method_23761().transformPosition(point);
                    min = Math.min(min, point.y);
                    max = Math.max(max, point.y);
                }
            }
        }
        // A model without quads has no finite bounds, so fixed fallbacks are used.
        if (!Float.isFinite(min)) return alignBottom ? 0.5f : 0;
        return alignBottom ? -min : -(min + max) / 2;
    }

    @Override
    public void method_3569(ShelfEntity shelf, float partialTick, class_4587 pose, class_4597 buffers, int light, int overlay) {
        class_310 minecraft = class_310.method_1551();
        class_918 renderer = minecraft.method_1480();
        // The seed comes from the block position, so each shelf keeps stable model choices, and
        // adding the slot varies it between slots.
        int seed = HashCommon.long2int(shelf.method_11016().method_10063());
        pose.method_22903();
        pose.method_22904(0.5, 0.5, 0.5);
        // Turns the frame with the shelf's facing so the slot offsets line up with its front.
        pose.method_22907(class_7833.field_40716.rotationDegrees(-shelf.method_11010().method_11654(ShelfBlock.FACING).method_10144()));
        for (int slot = 0; slot < 3; slot++) {
            class_1799 stack = shelf.method_5438(slot);
            if (stack.method_7960()) continue;
            class_1087 original = renderer.method_4019(stack, shelf.method_10997(), null, seed + slot);
            String key = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
            class_804 transform = DISPLAY_CACHE.computeIfAbsent(key, ShelfRenderer::shelfTransform);
            // Measured once per model and key; index 0 holds the centred offset and index 1 the
            // bottom offset.
            float[] offsets = boundsCache.computeIfAbsent(original, ignored -> new HashMap<>())
                    .computeIfAbsent(key, ignored -> new float[]{
                            verticalOffset(original, transform, false),
                            verticalOffset(original, transform, true)
                    });
            // Wraps the item model so that every display context uses the shelf transform.
            class_1087 model = new class_1087() {
                @Override
                public List<class_777> method_4707(class_2680 state, class_2350 direction, class_5819 random) {
                    return original.method_4707(state, direction, random);
                }

                @Override
                public boolean method_4708() {
                    return original.method_4708();
                }

                @Override
                public boolean method_4712() {
                    return original.method_4712();
                }

                @Override
                public boolean method_24304() {
                    return original.method_24304();
                }

                @Override
                public boolean method_4713() {
                    return original.method_4713();
                }

                @Override
                public class_1058 method_4711() {
                    return original.method_4711();
                }

                @Override
                @SuppressWarnings("deprecation")
                public class_806 method_4710() {
                    return original.method_4710();
                }

                @Override
                public class_809 method_4709() {
                    return new class_809(transform, transform, transform, transform, transform, transform, transform, transform);
                }
            };
            pose.method_22903();
            // Slots sit 0.3125 apart along x (-0.3125, 0, 0.3125), a quarter block toward -z, and
            // a quarter block lower when aligned to the bottom.
            pose.method_22904((slot - 1) * 0.3125, shelf.alignItemsToBottom ? -0.25 : 0.0, -0.25);
            pose.method_22905(0.25f, 0.25f, 0.25f);
            // Applied after the 0.25 scale, so it is in the same model units that verticalOffset
            // measured.
            pose.method_46416(0, offsets[shelf.alignItemsToBottom ? 1 : 0], 0);
            renderer.method_23179(stack, class_811.field_4319, false, pose, buffers, light, overlay, model);
            pose.method_22909();
        }
        pose.method_22909();
    }
}
