// Stand-in for Minecraft 1.21.1's CarverContext (class_5873), for the mods in this repository.
package net.minecraft;

public class class_5873 extends class_5868 {
    public class_5873(class_5539 heightLimitView) {
        super(heightLimitView.method_31607(), heightLimitView.method_31605());
    }
}
