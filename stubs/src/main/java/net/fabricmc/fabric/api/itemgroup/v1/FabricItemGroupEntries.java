// Stand-in for Fabric API's FabricItemGroupEntries, for the mods in this repository.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

/** The stacks an item group shows, in order; modify-entries listeners add to it. */
public class FabricItemGroupEntries implements class_1761.class_7704 {
    private final List<class_1799> displayStacks;

    public FabricItemGroupEntries(List<class_1799> displayStacks) { this.displayStacks = displayStacks; }
    public FabricItemGroupEntries() { this(new ArrayList<>()); }

    public List<class_1799> getDisplayStacks() { return displayStacks; }

    @Override public void method_45417(class_1799 stack, class_1761.class_7705 visibility) { displayStacks.add(stack); }

    /** Inserts the items right after the first stack of {@code after}, or at the end if it is absent. */
    public void addAfter(class_1935 after, class_1935... items) {
        int index = displayStacks.size();
        Object afterItem = after.method_8389();
        for (int i = 0; i < displayStacks.size(); i++) {
            if (displayStacks.get(i).method_7909() == afterItem) { index = i + 1; break; }
        }
        for (class_1935 item : items) displayStacks.add(index++, new class_1799(item));
    }
}
