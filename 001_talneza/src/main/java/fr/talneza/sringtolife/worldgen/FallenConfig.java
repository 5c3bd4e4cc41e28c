/*
 * Settings read by FallenFeature. The trunk provider supplies the stump block and every log block.
 * The length provider's sample, minus two, sets how many logs are laid. The two decorator lists
 * run over the stump position and over the laid logs.
 */
package fr.talneza.sringtolife.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_3037;
import net.minecraft.class_4651;
import net.minecraft.class_4662;
import net.minecraft.class_6017;

public record FallenConfig(class_4651 trunk, class_6017 length, List<class_4662> stump, List<class_4662> logs) implements class_3037
{
	/**
	 * The JSON keys differ from the component names: trunk_provider, log_length, stump_decorators
	 * and log_decorators. The decoder has no default for any of the four.
	 */
	public static final Codec<FallenConfig> CODEC = RecordCodecBuilder.create(config -> config.group(
		class_4651.field_24937.fieldOf("trunk_provider").forGetter(FallenConfig::trunk),
		class_6017.field_29946.fieldOf("log_length").forGetter(FallenConfig::length),
		class_4662.field_24962.listOf().fieldOf("stump_decorators").forGetter(FallenConfig::stump),
		class_4662.field_24962.listOf().fieldOf("log_decorators").forGetter(FallenConfig::logs)
	).apply(config, FallenConfig::new));
}
