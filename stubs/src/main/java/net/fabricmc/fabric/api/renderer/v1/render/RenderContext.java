// Stand-in for Fabric API's RenderContext, for the mods in this repository.
package net.fabricmc.fabric.api.renderer.v1.render;

import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;

public interface RenderContext {
    void pushTransform(QuadTransform transform);
    void popTransform();

    @FunctionalInterface
    interface QuadTransform { boolean transform(MutableQuadView quad); }
}
