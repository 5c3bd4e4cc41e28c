/*
 * A feature configuration that keeps its whole input as JSON. It also resolves the placed features
 * listed under features and feature into holders. Encoding hands the stored JSON back unchanged.
 * Decoding parses the children with the incoming ops, so the config can report every feature
 * nested inside them.
 */
package fr.talneza.sulfurcaves.worldgen;

/** A snapshot feature's raw {@code data}, with its child placed features decoded from {@code features} and {@code feature}. */
public record SnapshotConfig(com.google.gson.JsonObject data, java.util.List<net.minecraft.class_6880<net.minecraft.class_6796>> children) implements net.minecraft.class_3037 {
	/**
	 * Encoding ignores children, because the same entries are already inside data.
	 */
	public static final com.mojang.serialization.Codec<SnapshotConfig> CODEC = com.mojang.serialization.Codec.PASSTHROUGH.comapFlatMap(SnapshotConfig::decode,
		config -> new com.mojang.serialization.Dynamic<>(com.mojang.serialization.JsonOps.INSTANCE, config.data));

	/**
	 * Any runtime failure turns into an error result instead of escaping the codec. That includes
	 * input that is not a JSON object, a features value that is not an array, and a child that
	 * fails to parse.
	 */
	private static <T> com.mojang.serialization.DataResult<SnapshotConfig> decode(com.mojang.serialization.Dynamic<T> dynamic) {
		try {
			com.google.gson.JsonObject data = dynamic.convert(com.mojang.serialization.JsonOps.INSTANCE).getValue().getAsJsonObject();
			java.util.List<net.minecraft.class_6880<net.minecraft.class_6796>> children = new java.util.ArrayList<>();
			if (data.has("features")) {
				for (com.google.gson.JsonElement child : data.getAsJsonArray("features")) {
					// An object entry with a data key is unwrapped to that value. Any other entry,
					// such as an id string or an inline placed feature, is parsed as it is.
					children.add(placed(dynamic, child.isJsonObject() && child.getAsJsonObject().has("data") ? child.getAsJsonObject().get("data") : child));
				}
			}
			// A single feature entry is appended after the features list, so its holder always
			// comes last.
			if (data.has("feature")) children.add(placed(dynamic, data.get("feature")));
			// The list is copied immutably, so the record's children cannot be changed after
			// decoding.
			return com.mojang.serialization.DataResult.success(new SnapshotConfig(data, java.util.List.copyOf(children)));
		} catch (RuntimeException error) {
			return com.mojang.serialization.DataResult.error(() -> "Snapshot feature: " + error.getMessage());
		}
	}

	private static <T> net.minecraft.class_6880<net.minecraft.class_6796> placed(com.mojang.serialization.Dynamic<T> dynamic, com.google.gson.JsonElement json) {
		// The child JSON is converted back to the caller's ops before parsing, so parsing runs
		// with those ops and not with plain JSON ops. A parse error throws here and is caught in
		// decode.
		return net.minecraft.class_6796.field_35730.parse(dynamic.getOps(), com.mojang.serialization.JsonOps.INSTANCE.convertTo(dynamic.getOps(), json)).getOrThrow();
	}

	@Override
	public java.util.stream.Stream<net.minecraft.class_2975<?, ?>> method_30649() {
		// Reports the features of every child placed feature, in the order the children were
		// decoded.
		return this.children.stream().flatMap(holder -> holder.comp_349().method_39643());
	}

	public int integer(String name) {
		// A missing key yields null from get, so the call throws. A non-numeric value throws too.
		return this.data.get(name).getAsInt();
	}
}
