// Stand-in for Minecraft 1.21.1's Potion (class_1842), for the mods in this repository.
package net.minecraft;

import java.util.List;

public class class_1842 {
    private final String field_8954;
    private final List<class_1293> field_8955;

    public class_1842(class_1293... effects) { this(null, effects); }

    public class_1842(String baseName, class_1293... effects) {
        this.field_8954 = baseName;
        this.field_8955 = List.of(effects);
    }

    public String baseName() { return field_8954; }

    public List<class_1293> method_8049() { return field_8955; }

}
