/*
 * A decorator that may attach one provided block beside each trunk position. Positions are visited
 * in the order method_43027 produces for the context's random. Each position draws a side
 * direction from the configured list, then rolls against probability.
 */
package fr.talneza.sringtolife.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_4651;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_5819;

public final class LogDecorator extends class_4662
{
	/**
	 * probability is restricted to the range 0 to 1, and none of the three fields has a default.
	 */
	public static final MapCodec<LogDecorator> CODEC = RecordCodecBuilder.mapCodec(config -> config.group(
		Codec.floatRange(0.0F, 1.0F).fieldOf("probability").forGetter(decorator -> decorator.probability),
		class_4651.field_24937.fieldOf("block_provider").forGetter(decorator -> decorator.provider),
		class_2350.field_29502.listOf().fieldOf("directions").forGetter(decorator -> decorator.directions)
	).apply(config, LogDecorator::new));
	public static final class_4663<LogDecorator> TYPE = new class_4663<>(CODEC);
	final float probability;
	final class_4651 provider;
	final List<class_2350> directions;

	public LogDecorator(float probability, class_4651 provider, List<class_2350> directions)
	{
		this.probability = probability;
		this.provider = provider;
		this.directions = directions;
	}

	@Override
	protected class_4663<?> method_28893()
	{
		return TYPE;
	}

	@Override
	public void method_23469(class_4662.class_7402 context)
	{
		class_5819 random = context.method_43320();
		for (class_2338 pos : class_156.method_43027(context.method_43321(), random))
		{
			// Both the direction draw and the probability roll happen for every position, even
			// when nothing is placed, so the sequence of random values does not depend on which
			// placements succeed.
			class_2350 direction = this.directions.get(random.method_43048(this.directions.size()));
			class_2338 side = pos.method_10093(direction);
			// The side is written only when the roll is at most probability and method_43317
			// accepts that position.
			if (random.method_43057() <= this.probability && context.method_43317(side))
			{
				context.method_43318(side, this.provider.method_23455(random, side));
			}
		}
	}
}
