// Stand-in for Fabric API's MutableQuadView, for the mods in this repository.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;

public interface MutableQuadView extends QuadView {
    MutableQuadView material(RenderMaterial material);
}
