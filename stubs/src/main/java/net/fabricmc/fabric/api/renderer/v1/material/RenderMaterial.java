// Stand-in for Fabric API's RenderMaterial, for the mods in this repository.
package net.fabricmc.fabric.api.renderer.v1.material;

public interface RenderMaterial {
}
