// Stand-in for Minecraft 1.21.1's FeatureRendererContext (class_3883), for the mods in this repository.
package net.minecraft;

/** Type parameters unbounded on purpose: the raw EntityRenderer chain must not clash with getTexture's erasure. */
public interface class_3883<T, M> {
    M method_4038();

    class_2960 method_3931(T entity);
}
