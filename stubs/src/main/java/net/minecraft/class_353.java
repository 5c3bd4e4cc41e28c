// Stand-in for Minecraft 1.21.1's OptionListWidget (class_353), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_353 {
    public final List<class_7172<?>> options = new ArrayList<>();

    /**
     * Only records the options; Minecraft also builds their widgets, two per row.
     */
    public void method_20408(class_7172<?>... added) { options.addAll(List.of(added)); }
}
