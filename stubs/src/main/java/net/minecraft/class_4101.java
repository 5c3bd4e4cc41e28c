// Stand-in for Minecraft 1.21.1's WaitTask (class_4101), for the mods in this repository.
package net.minecraft;

import java.util.Map;

public class class_4101 extends class_4097<class_1309> {
    public class_4101(int minRunTime, int maxRunTime) { super(Map.of(), minRunTime, maxRunTime); }
    @Override protected boolean method_18927(class_3218 world, class_1309 entity, long time) { return true; }
}
