// Stand-in for Minecraft 1.21.1's BakedModel (class_1087), for the mods in this repository.
package net.minecraft;

import java.util.List;

public interface class_1087 {
    List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random);

    boolean method_4708();

    boolean method_4712();

    boolean method_24304();

    boolean method_4713();

    class_1058 method_4711();

    class_809 method_4709();

    class_806 method_4710();

    /** Stand-in model: fixed quads (face-less ones under a null face), one sprite, one transformation. */
    record Basic(List<class_777> quads, class_1058 sprite, class_809 transformation) implements class_1087 {
        public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) {
            return quads.stream().filter(q -> q.method_3358() == face).toList();
        }

        public boolean method_4708() { return true; }

        public boolean method_4712() { return false; }

        public boolean method_24304() { return true; }

        public boolean method_4713() { return false; }

        public class_1058 method_4711() { return sprite; }

        public class_809 method_4709() { return transformation; }

        public class_806 method_4710() { return class_806.field_5846; }
    }
}
