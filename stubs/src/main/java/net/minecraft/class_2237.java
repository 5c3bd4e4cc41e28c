// Stand-in for Minecraft 1.21.1's BlockWithEntity (class_2237), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2237 extends class_2248 implements class_2343 {
    protected class_2237(class_4970.class_2251 settings) { super(settings); }

    /**
     * Gives null in this stub, where Minecraft's BlockWithEntity leaves the codec abstract for
     * subclasses to supply.
     */
    @Override protected MapCodec<? extends class_2237> method_53969() { return null; }

    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11455; }

    @Override protected boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        class_2586 be = world.method_8321(pos);
        return be != null && be.method_11004(type, data);
    }

    @SuppressWarnings("unchecked")
    protected static <E extends class_2586, A extends class_2586> class_5558<A> method_31618(class_2591<A> given, class_2591<E> expected, class_5558<? super E> ticker) {
        return expected == given ? (class_5558<A>) ticker : null;
    }
}
