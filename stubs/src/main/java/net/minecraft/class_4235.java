// Stand-in for Minecraft 1.21.1's Channel (class_4235), for the mods in this repository.
package net.minecraft;

import java.util.function.Consumer;

public class class_4235 {
    public static class class_4236 {
        private class_4224 source;

        public class_4236(class_4224 source) { this.source = source; }

        /**
         * The action runs at once on the caller's thread; the game queues it on its sound
         * executor.
         */
        public void method_19735(Consumer<class_4224> action) { if (source != null) action.accept(source); }

        public void method_19736() { if (source != null) source.method_19651(); source = null; }

    }
}
