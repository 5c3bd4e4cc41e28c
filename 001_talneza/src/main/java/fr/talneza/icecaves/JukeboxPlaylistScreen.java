/*
 * Client screen for the playlist menu. The background joins the top 71 rows of the six-row chest
 * texture (title bar and three slot rows) with its bottom 96 rows from v = 126 (player inventory),
 * then tints the slot whose index equals the synced playlist position. The title and tooltips are
 * drawn after the background by the base render and the tooltip call.
 */
package fr.talneza.icecaves;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/** a three-row chest screen that marks the slot now playing */
public class JukeboxPlaylistScreen extends class_465<JukeboxPlaylistScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/generic_54.png");

    public JukeboxPlaylistScreen(JukeboxPlaylistScreenHandler handler, class_1661 playerInventory, class_2561 title) {
        super(handler, playerInventory, title);
        this.field_2779 = 168;
        // 168 - 94 = 74, which puts the inventory label just above the player rows that the
        // handler places at y = 85.
        this.field_25270 = this.field_2779 - 94;
    }

    protected void method_2389(class_332 ctx, float tickDelta, int mouseX, int mouseY) {
        ctx.method_25302(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, 71);
        ctx.method_25302(TEXTURE, this.field_2776, this.field_2800 + 71, 0, 126, this.field_2792, 96);
        int position = this.field_2797.getPlaylistPosition();
        // The position is -1 while nothing plays, and then no slot is tinted.
        if (position >= 0) {
            // The position indexes the handler's slot list, whose first 27 entries are the chest
            // slots.
            class_1735 slot = this.field_2797.method_7611(position);
            // Colour in ARGB with alpha 0x80, so the slot stays half visible under the tint.
            ctx.method_25294(this.field_2776 + slot.field_7873, this.field_2800 + slot.field_7872,
                    this.field_2776 + slot.field_7873 + 16, this.field_2800 + slot.field_7872 + 16, 0x8040C0FF);
        }
    }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        super.method_25394(ctx, mx, my, delta);
        // Tooltips are drawn after super so they sit over the slots and the tint.
        method_2380(ctx, mx, my);
    }
}
