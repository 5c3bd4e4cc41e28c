// Stand-in for Fabric API's SpriteFinder, for the mods in this repository.
package net.fabricmc.fabric.api.renderer.v1.model;

import net.fabricmc.fabric.api.renderer.v1.mesh.QuadView;
import net.minecraft.class_1058;
import net.minecraft.class_1059;

/** Finds the atlas sprite a quad's texture coordinates fall in; stand-in quads carry no coordinates, so none is found. */
public interface SpriteFinder {
    class_1058 find(QuadView quad);

    static SpriteFinder get(class_1059 atlas) { return quad -> null; }
}
