// Stand-in for Fabric API's ParticleFactoryRegistry, for the mods in this repository.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_707;

/** Remembers each particle type's factory (or the pending factory that needs its sprites). */
public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();
    private final Map<class_2396<?>, PendingParticleFactory<?>> pending = new HashMap<>();

    private ParticleFactoryRegistry() {}

    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    public <T extends class_2394> void register(class_2396<T> type, class_707<T> factory) { factories.put(type, factory); }
    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) { pending.put(type, constructor); }

    /** The factory for a type: the registered one, or the pending one given these sprites. */
    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_707<T> get(class_2396<T> type, FabricSpriteProvider sprites) {
        class_707<T> factory = (class_707<T>) factories.get(type);
        PendingParticleFactory<T> constructor = (PendingParticleFactory<T>) pending.get(type);
        return factory != null || constructor == null ? factory : constructor.create(sprites);
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> { class_707<T> create(FabricSpriteProvider provider); }
}
