// Stand-in for Minecraft 1.21.1's Carver (class_2939), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.Function;
import org.apache.commons.lang3.mutable.MutableBoolean;

/** A carver; carveRegion calls the (overridable) carveAtPoint per block. */
public abstract class class_2939<C extends class_5871> {
    private final Codec<C> codec;

    public class_2939(Codec<C> configCodec) { this.codec = configCodec; }

    public Codec<C> standInConfigCodec() { return codec; }

    public abstract boolean method_12702(class_5873 context, C config, class_2791 chunk, Function<class_2338, class_6880<class_1959>> posToBiome,
            class_5819 random, class_6350 aquiferSampler, class_1923 chunkPos, class_6643 mask);

    /** Carves the ellipsoid (horizontal radius, vertical radius) around x, y, z within the chunk. */
    protected boolean method_33978(class_5873 context, C config, class_2791 chunk, Function<class_2338, class_6880<class_1959>> posToBiome,
            class_6350 aquiferSampler, double x, double y, double z, double horizontalScale, double verticalScale, class_6643 mask,
            class_5874 skipPredicate) {
        class_1923 chunkPos = chunk.method_12004();
        int startX = chunkPos.method_8326(), startZ = chunkPos.method_8328();
        int minX = Math.max((int) Math.floor(x - horizontalScale) - startX - 1, 0), maxX = Math.min((int) Math.floor(x + horizontalScale) - startX, 15);
        int minZ = Math.max((int) Math.floor(z - horizontalScale) - startZ - 1, 0), maxZ = Math.min((int) Math.floor(z + horizontalScale) - startZ, 15);
        int minY = Math.max((int) Math.floor(y - verticalScale) - 1, context.method_33846() + 1);
        int maxY = Math.min((int) Math.floor(y + verticalScale) + 1, context.method_33846() + context.method_33845() - 8);
        if (minX > maxX || minZ > maxZ || minY > maxY) return false;
        boolean carved = false;
        class_2338.class_2339 pos = new class_2338.class_2339();
        class_2338.class_2339 down = new class_2338.class_2339();
        for (int lx = minX; lx <= maxX; lx++) {
            int wx = startX + lx;
            double dx = (wx + 0.5 - x) / horizontalScale;
            for (int lz = minZ; lz <= maxZ; lz++) {
                int wz = startZ + lz;
                double dz = (wz + 0.5 - z) / horizontalScale;
                if (dx * dx + dz * dz >= 1.0) continue;
                MutableBoolean surface = new MutableBoolean(false);
                for (int wy = maxY; wy > minY; wy--) {
                    double dy = (wy - 0.5 - y) / verticalScale;
                    if (skipPredicate.shouldSkip(context, dx, dy, dz, wy)) continue;
                    if (mask.method_38449(lx, wy, lz)) continue;
                    mask.method_38450(lx, wy, lz);
                    pos.method_10103(wx, wy, wz);
                    down.method_10103(wx, wy - 1, wz);
                    carved |= method_16581(context, config, chunk, posToBiome, mask, pos, down, aquiferSampler, surface);
                }
            }
        }
        return carved;
    }

    /** Replaces one carvable block with air (or lava at or below the config's lava level). */
    protected boolean method_16581(class_5873 context, C config, class_2791 chunk, Function<class_2338, class_6880<class_1959>> posToBiome,
            class_6643 mask, class_2338.class_2339 pos, class_2338.class_2339 downPos, class_6350 aquiferSampler, MutableBoolean replacedGrassy) {
        class_2680 state = chunk.method_8320(pos);
        if (!method_12709(config, state) || state.method_26214(chunk, pos) < 0) return false;
        // Never turns exposed dirt back into grass or the biome's top block, and ignores the
        // surface flag, unlike the game's carver.
        chunk.method_12010(pos, aquiferSampler.standInFluidAt(pos.method_10264(), config.field_31490.method_33844(context)), false);
        return true;
    }

    /** Whether the carver may replace this state: a non-air, non-fluid block (unbreakable ones are kept by carveAtPoint). */
    protected boolean method_12709(C config, class_2680 state) {
        // Allows any non-air block that holds no fluid, where the game carves only blocks in the
        // config's replaceable tag.
        return !state.method_26215() && !state.method_51176() && state.method_26227().method_15769();
    }

    @FunctionalInterface
    public interface class_5874 {
        boolean shouldSkip(class_5873 context, double scaledRelativeX, double scaledRelativeY, double scaledRelativeZ, int y);
    }
}
