// Stand-in for Minecraft 1.21.1's Tameable (class_6025), for the mods in this repository.
package net.minecraft;

import java.util.UUID;

public interface class_6025 {
    UUID method_6139();
    class_1924 method_48926();
    default class_1309 method_35057() {
        UUID id = method_6139();
        if (id == null) return null;
        for (class_1657 p : method_48926().method_18456()) if (id.equals(p.method_5667())) return p;
        return null;
    }
}
