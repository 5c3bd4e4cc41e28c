// Stand-in for Fabric API's RendererAccess, for the mods in this repository.
package net.fabricmc.fabric.api.renderer.v1;

/** The stand-in draws nothing, so no renderer is present unless one is registered. */
public final class RendererAccess {
    public static final RendererAccess INSTANCE = new RendererAccess();

    private Renderer renderer;

    private RendererAccess() {}

    public void registerRenderer(Renderer renderer) { this.renderer = renderer; }
    public Renderer getRenderer() { return renderer; }
    public boolean hasRenderer() { return renderer != null; }
}
