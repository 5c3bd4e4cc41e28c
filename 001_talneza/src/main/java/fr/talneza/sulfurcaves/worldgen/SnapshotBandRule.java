package fr.talneza.sulfurcaves.worldgen;

/**
 * The {@code sulfur_cave_bands} material rule: a smooth 3D gradient noise seeded by the world turns stone into
 * cinnabar (-0.4..-0.1 and above 0.4) or sulfur (0..0.4); elsewhere it has no opinion.
 */
public final class SnapshotBandRule implements net.minecraft.class_6686.class_6708 {
	public static final SnapshotBandRule INSTANCE = new SnapshotBandRule();
	public static final com.mojang.serialization.MapCodec<SnapshotBandRule> CODEC = com.mojang.serialization.MapCodec.unit(() -> INSTANCE);

	@Override
	public net.minecraft.class_7243<SnapshotBandRule> method_39061() {
		return net.minecraft.class_7243.method_42116(CODEC);
	}

	@Override
	public net.minecraft.class_6686.class_6715 apply(net.minecraft.class_6686.class_6694 context) {
		// Fetched once per apply and captured by the lambda. The cast through Object lets the
		// compiler accept a cast to an accessor interface that is added to the type at run time.
		net.minecraft.class_6574 random = ((fr.talneza.sulfurcaves.mixin.NoiseConfigAccessor) (Object) ((fr.talneza.sulfurcaves.mixin.MaterialRuleContextAccessor) (Object) context).mcportSulfurcaves$noiseConfig()).mcportSulfurcaves$random();
		return (x, y, z) -> {
			double noise = gradient(random, x, y, z);
			// && binds tighter than ||, so this is -0.4..-0.1 or above 0.4. Below -0.4 and between
			// -0.1 and 0, the rule returns null.
			if (noise >= -0.4 && noise <= -0.1 || noise > 0.4) return fr.talneza.sulfurcaves.SulfurCaves.CINNABAR.method_9564();
			// Only 0..0.4 reaches here, since values above 0.4 have already returned.
			if (noise >= 0.0) return fr.talneza.sulfurcaves.SulfurCaves.SULFUR.method_9564();
			return null;
		};
	}

	// Value noise on a 16x8x16 lattice, smoothly interpolated between the lattice values in -1..1.
	static double gradient(net.minecraft.class_6574 random, int x, int y, int z) {
		// floorDiv keeps negative coordinates in the lower cell: x = -1 gives cell -1 with
		// fraction 15/16.
		int cx = Math.floorDiv(x, 16), cy = Math.floorDiv(y, 8), cz = Math.floorDiv(z, 16);
		double fx = smooth((x - cx * 16) / 16.0), fy = smooth((y - cy * 8) / 8.0), fz = smooth((z - cz * 16) / 16.0);
		double result = 0;
		for (int i = 0; i < 8; i++) {
			// The three bits of i pick the corner: bit 0 for x, bit 1 for y, bit 2 for z.
			int dx = i & 1, dy = i >> 1 & 1, dz = i >> 2;
			// The eight weights sum to 1, so the result stays within the range of the corner
			// values.
			double weight = (dx == 1 ? fx : 1 - fx) * (dy == 1 ? fy : 1 - fy) * (dz == 1 ? fz : 1 - fz);
			result += weight * (random.method_38419(new net.minecraft.class_2338(cx + dx, cy + dy, cz + dz)).method_43058() * 2 - 1);
		}
		return result;
	}

	private static double smooth(double t) {
		// 3t² - 2t³ maps 0, 0.5 and 1 to themselves with zero slope at the ends, so there are no
		// creases at cell borders.
		return t * t * (3 - 2 * t);
	}
}
