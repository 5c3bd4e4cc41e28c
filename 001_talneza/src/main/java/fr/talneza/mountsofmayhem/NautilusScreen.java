/*
 * Draws the nautilus inventory screen: a 176x166 background, a cropped patch of the horse
 * container texture and a live preview of the mount, then the tooltip for the hovered slot.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;

public class NautilusScreen extends class_465<NautilusScreenHandler> {
    public NautilusScreen(NautilusScreenHandler screenHandler, class_1661 playerInventory, class_2561 text) {
        super(screenHandler, playerInventory, text);
        // Background size in pixels. The first draw call also uses these numbers as the width and
        // height of its texture region.
        this.field_2792 = 176;
        this.field_2779 = 166;
    }

    protected void method_2389(class_332 ctx, float tickDelta, int mouseX, int mouseY) {
        ctx.method_25302(Mountsofmayhem.id("textures/gui/container/nautilus.png"), this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
        // Copies the 18x36 region at (7,17) of the horse texture to the same offset on screen, so
        // it lines up with that texture's layout.
        ctx.method_25302(class_2960.method_60656("textures/gui/container/horse.png"), this.field_2776 + 7, this.field_2800 + 17, 7, 17, 18, 36);
        // The preview is skipped when the handler has no nautilus. Otherwise it fills the box from
        // (26,18) to (78,70) at size 25 and follows the mouse.
        if (this.field_2797.nautilus != null)
            class_490.method_2486(ctx, this.field_2776 + 26, this.field_2800 + 18, this.field_2776 + 78, this.field_2800 + 70, 25, 0.25f, mouseX, mouseY, this.field_2797.nautilus);
    }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        super.method_25394(ctx, mx, my, delta);
        // The tooltip is drawn after the base render so it lands on top of slots and items.
        method_2380(ctx, mx, my);
    }
}
