// Stand-in for Minecraft 1.21.1's VertexConsumer (class_4588), for the mods in this repository.
package net.minecraft;

/** Vertices are never emitted in the stand-in (ModelPart drawing is inert). */
public interface class_4588 {
    class_4588 NONE = new class_4588() {};
}
