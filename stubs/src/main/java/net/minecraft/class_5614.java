// Stand-in for Minecraft 1.21.1's BlockEntityRendererFactory (class_5614), for the mods in this repository.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 ctx);

    class class_5615 {
        private final class_5599 modelLoader = new class_5599();

        public class_630 method_32140(class_5601 layer) { return modelLoader.method_32072(layer); }

    }
}
