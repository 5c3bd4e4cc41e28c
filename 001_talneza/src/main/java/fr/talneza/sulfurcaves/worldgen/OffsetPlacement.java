/*
 * A placement modifier that turns each input position into exactly one shifted position. The shift
 * on each axis is sampled from its own int provider on every call.
 */
package fr.talneza.sulfurcaves.worldgen;

/** Moves the position by an int-provider offset on each axis. */
public final class OffsetPlacement extends net.minecraft.class_6797 {
	/**
	 * All three of the x, y and z fields are required in the serialised form. Each one takes any
	 * int provider.
	 */
	public static final com.mojang.serialization.MapCodec<OffsetPlacement> CODEC = com.mojang.serialization.codecs.RecordCodecBuilder.mapCodec(i -> i.group(
		net.minecraft.class_6017.field_29946.fieldOf("x").forGetter(p -> p.x),
		net.minecraft.class_6017.field_29946.fieldOf("y").forGetter(p -> p.y),
		net.minecraft.class_6017.field_29946.fieldOf("z").forGetter(p -> p.z)
	).apply(i, OffsetPlacement::new));
	/**
	 * The placement type only supplies CODEC, so encoding and decoding go through the record codec
	 * above.
	 */
	public static final net.minecraft.class_6798<OffsetPlacement> TYPE = () -> CODEC;

	private final net.minecraft.class_6017 x;
	private final net.minecraft.class_6017 y;
	private final net.minecraft.class_6017 z;

	public OffsetPlacement(net.minecraft.class_6017 x, net.minecraft.class_6017 y, net.minecraft.class_6017 z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public java.util.stream.Stream<net.minecraft.class_2338> method_14452(net.minecraft.class_5444 context, net.minecraft.class_5819 random, net.minecraft.class_2338 pos) {
		// The providers are sampled in x, y, z order from the one random source. Example: x = 0, y
		// uniform from -2 to 2, and z = 0 moves the position only vertically, by up to 2 blocks.
		return java.util.stream.Stream.of(pos.method_10069(this.x.method_35008(random), this.y.method_35008(random), this.z.method_35008(random)));
	}

	@Override
	public net.minecraft.class_6798<?> method_39615() {
		return TYPE;
	}
}
