// Stand-in for Minecraft 1.21.1's InventoryScreen (class_490), for the mods in this repository.
package net.minecraft;

public class class_490 {
    /** Records the entity preview drawn in the box (x1, y1)-(x2, y2). */
    public static void method_2486(class_332 context, int x1, int y1, int x2, int y2, int size, float yOffset, float mouseX, float mouseY, class_1309 entity) {
        context.standInRecord("drawEntity", x1, y1, x2, y2, size, yOffset, mouseX, mouseY, entity);
    }
}
