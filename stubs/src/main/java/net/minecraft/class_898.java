// Stand-in for Minecraft 1.21.1's EntityRenderDispatcher (class_898), for the mods in this repository.
package net.minecraft;

public class class_898 {
    private final class_759 heldItemRenderer;

    public class_898(class_310 client) { heldItemRenderer = new class_759(client, this, client.method_1480()); }

    public class_759 method_43336() { return heldItemRenderer; }
}
