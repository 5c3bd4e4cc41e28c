/*
 * Supplies client tint colors for leaf litter blocks from a 256 by 256 palette image and a JSON
 * map of per-biome overrides, both handed to LeafColors, which does the lookup. initialize
 * registers the resolver, this class as a resource reload listener, and block color providers for
 * Spring.LEAF_LITTER and, once the client has started, two optional blocks from other namespaces.
 * Each reload reparses both resources, replaces LeafColors' data and then queues a refresh on the
 * client thread.
 */
package fr.talneza.sringtolife.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import fr.talneza.sringtolife.LeafColors;
import fr.talneza.sringtolife.Spring;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorResolverRegistry;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_638;
import net.minecraft.class_6539;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class LeafLitterColors implements SimpleSynchronousResourceReloadListener {

    /**
     * The x and z arguments are ignored; the color depends only on the biome.
     */
    public static final class_6539 RESOLVER = (biome, x, z) -> color(biome);

    @Override
    public class_2960 getFabricId() {
        return Spring.id("leaf_litter_colors");
    }

    /**
     * Looks up the biome's registry id in the current client world; with no world loaded or an
     * unregistered biome the id built from "unknown" is passed, so LeafColors never receives null.
     */
    public static int color(final class_1959 biome) {
        final class_638 world = class_310.method_1551().field_1687;
        final class_2960 id = world == null ? null
                : world.method_30349().method_30530(class_7924.field_41236).method_10221(biome);
        return LeafColors.color(biome, id == null ? class_2960.method_60656("unknown") : id);
    }

    @Override
    public void method_14491(final class_3300 manager) {
        try (InputStream in = manager.getResourceOrThrow(Spring.id("textures/colormap/dry_foliage.png"))
                .method_14482(); BufferedReader reader = manager.getResourceOrThrow(
                Spring.id("biome_dry_foliage_colors.json")).method_43039()) {
            final BufferedImage image = ImageIO.read(in);
            // Only a 256 by 256 image is accepted, matching the fixed-size getRGB read below;
            // anything else aborts the reload.
            if (image == null || image.getWidth() != 256 || image.getHeight() != 256) {
                throw new IllegalStateException("Invalid dry foliage palette");
            }

            final HashMap<class_2960, Integer> overrides = new HashMap<>();
            for (final Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject()
                    .entrySet()) {
                // Every "#" is stripped, the rest parsed as unsigned hex and alpha forced opaque,
                // so "#4a7c2f" becomes 0xFF4A7C2F.
                overrides.put(class_2960.method_60654(e.getKey()),
                        0xFF000000 | Integer.parseUnsignedInt(e.getValue().getAsString().replace("#", ""), 16));
            }

            // Pixels are read row by row with scan width 256, giving a 65536-entry ARGB array.
            LeafColors.load(image.getRGB(0, 0, 256, 256, null, 0, 256), overrides);

            final class_310 client = class_310.method_1551();
            // execute queues the refresh on the client thread; it is skipped while no world is
            // loaded.
            client.execute(() -> {
                if (client.field_1687 != null) {
                    client.field_1687.method_23784();
                    client.field_1769.method_3279();
                }
            });
        } catch (final IOException e) {
            // Any IOException from opening or reading either resource is rethrown unchecked with
            // its cause attached.
            throw new IllegalStateException("Loading leaf litter colors", e);
        }
    }

    /**
     * Tint index 0 takes the biome color through RESOLVER, falling back to a constant without
     * world or pos; every other tint index gets -1, all bits set.
     */
    private static void register(final class_2248 block) {
        // Fixed fallback tint when no world context is available
        ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) ->
                tintIndex == 0 ? world == null || pos == null ? -10732494
                        : world.method_23752(pos, RESOLVER) : -1, block);
    }

    public static void initialize() {
        ColorResolverRegistry.register(RESOLVER);
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new LeafLitterColors());
        register(Spring.LEAF_LITTER);
        // Deferred until client start so the lookup runs after registration; an id absent from
        // class_7923.field_41175 is skipped.
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
            for (final String name : new String[]{"mcport-dappleforest:leaf_litter", "mcport-palegarden:leaf_litter"}) {
                final class_2960 id = class_2960.method_60654(name);
                if (class_7923.field_41175.method_10250(id)) {
                    register(class_7923.field_41175.method_10223(id));
                }
            }
        });
    }
}
