// Stand-in for Minecraft 1.21.1's BlockRenderView (class_1920), for the mods in this repository.
package net.minecraft;

public interface class_1920 extends class_1922 {
    default int method_23752(class_2338 pos, class_6539 resolver) { return -1; }

    default boolean method_8311(class_2338 pos) { return true; }

    default int method_8314(class_1944 type, class_2338 pos) {
        return type == class_1944.field_9284 && method_8311(pos) ? 15 : 0;
    }
}
