// Stand-in for Fabric API's MaterialFinder, for the mods in this repository.
package net.fabricmc.fabric.api.renderer.v1.material;

public interface MaterialFinder {
    MaterialFinder emissive(boolean emissive);
    MaterialFinder disableDiffuse(boolean disable);
    MaterialFinder disableAo(int spriteIndex, boolean disable);
    RenderMaterial find();
}
