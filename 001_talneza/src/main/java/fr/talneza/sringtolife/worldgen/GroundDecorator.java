/*
 * A decorator that scatters provided blocks around the base of whatever it decorates. It first
 * chooses an anchor list from the context's two position lists. It then bounds the anchors that
 * share the first anchor's method_10264 value with minX..maxX and minZ..maxZ. Finally it draws
 * tries random samples in that box, widened by radius and height, and places a block one step
 * above each sample that passes the ground checks.
 */
package fr.talneza.sringtolife.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_4651;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_5281;
import net.minecraft.class_5819;

public final class GroundDecorator extends class_4662
{
	/**
	 * tries, radius and height fall back to 128, 2 and 1 when absent, and block_state_provider has
	 * no default.
	 */
	public static final MapCodec<GroundDecorator> CODEC = RecordCodecBuilder.mapCodec(config -> config.group(
		Codec.INT.optionalFieldOf("tries", 128).forGetter(decorator -> decorator.tries),
		Codec.INT.optionalFieldOf("radius", 2).forGetter(decorator -> decorator.radius),
		Codec.INT.optionalFieldOf("height", 1).forGetter(decorator -> decorator.height),
		class_4651.field_24937.fieldOf("block_state_provider").forGetter(decorator -> decorator.provider)
	).apply(config, GroundDecorator::new));
	public static final class_4663<GroundDecorator> TYPE = new class_4663<>(CODEC);
	final int tries;
	final int radius;
	final int height;
	final class_4651 provider;

	public GroundDecorator(int tries, int radius, int height, class_4651 provider)
	{
		this.tries = tries;
		this.radius = radius;
		this.height = height;
		this.provider = provider;
	}

	@Override
	protected class_4663<?> method_28893()
	{
		return TYPE;
	}

	@Override
	public void method_23469(class_4662.class_7402 context)
	{
		ObjectArrayList<class_2338> trunks = context.method_43321();
		ObjectArrayList<class_2338> roots = context.method_43323();
		// If only one list has entries, that list is used. If both start at the same method_10264
		// value, the two lists are joined. Otherwise the list whose first entry has the smaller
		// value wins. Only first entries are compared, so the order of each list affects the
		// choice.
		List<class_2338> anchors = roots.isEmpty() ? trunks : trunks.isEmpty() ? roots : roots.getFirst().method_10264() == trunks.getFirst().method_10264() ? Stream.concat(trunks.stream(), roots.stream()).toList() : roots.getFirst().method_10264() < trunks.getFirst().method_10264() ? roots : trunks;
		class_5281 level;
		// Nothing is placed when there are no anchors, or when method_43316 does not return a
		// class_5281, which the checks below require.
		if (anchors.isEmpty() || !(context.method_43316() instanceof class_5281 unknownLevel))
		{
			return;
		}
		else
		{
			level = unknownLevel;
		}
		// The box covers only anchors sharing the first anchor's method_10264 value. For example,
		// anchors (0,5,0), (3,5,1) and (9,6,9) give x 0..3 and z 0..1, and the third anchor is
		// ignored.
		int y = anchors.getFirst().method_10264();
		int minX = anchors.getFirst().method_10263();
		int maxX = minX;
		int minZ = anchors.getFirst().method_10260();
		int maxZ = minZ;
		for (class_2338 anchor : anchors)
		{
			if (anchor.method_10264() == y)
			{
				minX = Math.min(minX, anchor.method_10263());
				maxX = Math.max(maxX, anchor.method_10263());
				minZ = Math.min(minZ, anchor.method_10260());
				maxZ = Math.max(maxZ, anchor.method_10260());
			}
		}
		class_5819 random = context.method_43320();
		for (int i = 0; i < this.tries; i++)
		{
			// With the default radius and height and a single anchor at (10,64,10), the
			// method_39332 bounds are x 8 to 12, y 63 to 65 and z 8 to 12.
			class_2338 pos = new class_2338(random.method_39332(minX - this.radius, maxX + this.radius), random.method_39332(y - this.height, y + this.height), random.method_39332(minZ - this.radius, maxZ + this.radius));
			class_2338 ground = pos.method_10084();
			// A block is placed only when three checks pass. The target above the sample must
			// satisfy method_26215 or match field_10597. The sample must pass method_26216. The
			// field_13203 heightmap position at the sample must not be above the target.
			if (level.method_16358(ground, state -> state.method_26215() || state.method_27852(class_2246.field_10597)) && level.method_8320(pos).method_26216(level, pos) && level.method_8598(class_2902.class_2903.field_13203, pos).method_10264() <= ground.method_10264())
			{
				context.method_43318(ground, this.provider.method_23455(random, ground));
			}
		}
	}
}
