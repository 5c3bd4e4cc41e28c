// Stand-in for Minecraft 1.21.1's CaveCarver (class_2925), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.Function;

/** Carves one room (a flattened ellipsoid) at a random point of the chunk, at the config's height. */
public class class_2925 extends class_2939<class_6108> {
    public class_2925(Codec<class_6108> codec) { super(codec); }

    @Override
    public boolean method_12702(class_5873 context, class_6108 config, class_2791 chunk, Function<class_2338, class_6880<class_1959>> posToBiome,
            class_5819 random, class_6350 aquiferSampler, class_1923 chunkPos, class_6643 mask) {
        return method_35357(context, config, chunk, posToBiome, random, aquiferSampler, chunkPos, mask);
    }

    public boolean method_35357(class_5873 context, class_6108 config, class_2791 chunk, Function<class_2338, class_6880<class_1959>> posToBiome,
            class_5819 random, class_6350 aquiferSampler, class_1923 chunkPos, class_6643 mask) {
        double x = chunkPos.method_8326() + random.method_43048(16);
        double y = config.field_31488.method_35391(random, context);
        double z = chunkPos.method_8328() + random.method_43048(16);
        double radius = 1.5 + random.method_43057() * 4.0;
        return method_33978(context, config, chunk, posToBiome, aquiferSampler, x, y, z, radius, radius * 0.6, mask,
                (ctx, dx, dy, dz, blockY) -> dy <= -0.7 || dx * dx + dy * dy + dz * dz >= 1.0);
    }
}
