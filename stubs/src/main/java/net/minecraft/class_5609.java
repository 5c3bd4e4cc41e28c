// Stand-in for Minecraft 1.21.1's ModelData (class_5609), for the mods in this repository.
package net.minecraft;

import java.util.List;

public class class_5609 {
    private final class_5610 root = new class_5610(List.of(), class_5603.field_27701);

    public class_5610 method_32111() { return root; }
}
