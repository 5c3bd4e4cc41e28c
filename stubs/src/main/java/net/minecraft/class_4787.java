// Stand-in for Minecraft 1.21.1's NetherFossilGenerator (class_4787), for the mods in this repository.
package net.minecraft;

public class class_4787 {
    public static final class_3773 STAND_IN_PIECE_TYPE = new class_3773() {};

    public static class class_4788 extends class_3470 {
        public class_4788(class_3485 manager, class_2960 template, class_2338 pos, class_2470 rotation) {
            // Vanilla also adds a processor that skips air and structure blocks.
            super(STAND_IN_PIECE_TYPE, 0, manager, template, template.toString(), new class_3492().method_15123(rotation), pos);
        }

        @Override
        public void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator, class_5819 random, class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot) {
            super.method_14931(world, structureAccessor, chunkGenerator, random, chunkBox, chunkPos, pivot);
        }
    }
}
