/*
 * A placement modifier that shifts each incoming position by three independently sampled int
 * providers, stored under the codec keys x, y and z. Each call returns a stream of exactly one
 * position, so this modifier neither filters nor multiplies placements.
 */
package fr.talneza.sringtolife.worldgen;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6017;
import net.minecraft.class_6797;
import net.minecraft.class_6798;

public final class OffsetPlacement extends class_6797
{
	public static final MapCodec<OffsetPlacement> CODEC = RecordCodecBuilder.mapCodec(config -> config.group(
		class_6017.field_29946.fieldOf("x").forGetter(placement -> placement.x),
		class_6017.field_29946.fieldOf("y").forGetter(placement -> placement.y),
		class_6017.field_29946.fieldOf("z").forGetter(placement -> placement.z)
	).apply(config, OffsetPlacement::new));
	public static final class_6798<OffsetPlacement> TYPE = () -> CODEC;
	private final class_6017 x;
	private final class_6017 y;
	private final class_6017 z;

	public OffsetPlacement(class_6017 x, class_6017 y, class_6017 z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos)
	{
		// The three samples are drawn from the same random in x, y, z order. Reordering them would
		// change the offsets produced for the same random sequence.
		return Stream.of(pos.method_10069(this.x.method_35008(random), this.y.method_35008(random), this.z.method_35008(random)));
	}

	@Override
	public class_6798<?> method_39615()
	{
		return TYPE;
	}
}
