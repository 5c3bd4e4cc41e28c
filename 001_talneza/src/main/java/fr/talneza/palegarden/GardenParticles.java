/*
 * Holds the garden's four particle types and registers them under the mod's ids. LEAF and FIREFLY
 * carry no data, while BLOCK_CRUMBLE and TRAIL each supply a map codec and a network codec for
 * their options. initialize must run before any of these types is spawned.
 */
package fr.talneza.palegarden;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2388;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Типы частиц сада и их кодеки для сохранения и сетевого протокола. */
public final class GardenParticles {

    public static final class_2400 LEAF = FabricParticleTypes.simple();
    public static final class_2400 FIREFLY = FabricParticleTypes.simple();

    /**
     * The options hold a block state, and both codecs come from class_2388 bound to this type, so
     * decoded options point back to BLOCK_CRUMBLE.
     */
    public static final class_2396<class_2388> BLOCK_CRUMBLE = new class_2396<class_2388>(false) {
        @Override
        public MapCodec<class_2388> method_29138() {
            return class_2388.method_29128(this);
        }

        @Override
        public class_9139<? super class_9129, class_2388> method_56179() {
            return class_2388.method_56170(this);
        }
    };

    /**
     * Reuses the codecs declared on TrailEffect.
     */
    public static final class_2396<TrailEffect> TRAIL = new class_2396<TrailEffect>(false) {
        @Override
        public MapCodec<TrailEffect> method_29138() {
            return TrailEffect.CODEC;
        }

        @Override
        public class_9139<? super class_9129, TrailEffect> method_56179() {
            return TrailEffect.PACKET_CODEC;
        }
    };

    /** Регистрирует все типы частиц в реестре. */
    public static void initialize() {
        // LEAF is registered under the id "pale_oak_leaves".
        class_2378.method_10230(class_7923.field_41180, Palegarden.id("pale_oak_leaves"), LEAF);
        class_2378.method_10230(class_7923.field_41180, Palegarden.id("firefly"), FIREFLY);
        class_2378.method_10230(class_7923.field_41180, Palegarden.id("block_crumble"), BLOCK_CRUMBLE);
        class_2378.method_10230(class_7923.field_41180, Palegarden.id("trail"), TRAIL);
    }
}
