// Stand-in for Minecraft 1.21.1's EntityAttachmentType (class_9064), for the mods in this repository.
package net.minecraft;

import java.util.List;

public enum class_9064 {
    field_47743((w, h) -> List.of(new class_243(0, h, 0))),
    field_47744((w, h) -> List.of(new class_243(0, 0, 0))),
    field_47745((w, h) -> List.of(new class_243(0, h, 0))),
    field_47746((w, h) -> List.of(new class_243(0, h * 0.5, 0)));

    interface Point { List<class_243> create(float width, float height); }
    final Point point;
    class_9064(Point point) { this.point = point; }
}
