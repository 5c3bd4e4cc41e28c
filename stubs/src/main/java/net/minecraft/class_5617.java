// Stand-in for Minecraft 1.21.1's EntityRendererFactory (class_5617), for the mods in this repository.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    class class_5618 {
        private final class_5599 modelLoader;
        private final class_898 dispatcher;

        /**
         * The game's Context lacks this constructor and also takes renderers and resources.
         */
        public class_5618() { this(new class_5599(), class_310.method_1551().method_1561()); }

        public class_5618(class_5599 modelLoader, class_898 dispatcher) { this.modelLoader = modelLoader; this.dispatcher = dispatcher; }

        public class_630 method_32167(class_5601 layer) { return modelLoader.method_32072(layer); }

        public class_5599 method_32170() { return modelLoader; }

        public class_898 method_32166() { return dispatcher; }

    }
}
