// Stand-in for Minecraft 1.21.1's SoundInstance (class_1113), for the mods in this repository.
package net.minecraft;

public interface class_1113 {
    class_2960 method_4775();

    class_3419 method_4774();

    class_1111 method_4776();

    /** Stand-in instance: a sound event id played in a category. */
    record Simple(class_2960 id, class_3419 category) implements class_1113 {
        public class_2960 method_4775() { return id; }

        public class_3419 method_4774() { return category; }

        public class_1111 method_4776() { return new class_1111(id); }
    }
}
