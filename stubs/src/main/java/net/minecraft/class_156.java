// Stand-in for Minecraft 1.21.1's Util (class_156), for the mods in this repository.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

public final class class_156 {
    private class_156() {}

    public static <T> void method_43028(List<T> list, class_5819 random) {
        for (int i = list.size(); i > 1; i--) {
            int j = random.method_43048(i);
            list.set(i - 1, list.set(j, list.get(i - 1)));
        }
    }

    public static <T> List<T> method_43027(ObjectArrayList<T> list, class_5819 random) {
        List<T> copy = new ArrayList<>(list);
        method_43028(copy, random);
        return copy;
    }

    public static <T> List<T> method_43252(Stream<T> stream, class_5819 random) {
        List<T> copy = new ArrayList<>(stream.toList());
        method_43028(copy, random);
        return copy;
    }

}
