/*
 * Menu for a nautilus holding two equipment slots, saddle at index 0 and armor at 1, then 27
 * main-inventory slots (2–28) and 9 hotbar slots (29–37). The equipment slots live in a new
 * two-slot inventory seeded from the entity. A listener writes changes back to the entity only
 * when its world's field_9236 is false. method_7601 moves shift-clicked stacks between these index
 * ranges.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public final class NautilusScreenHandler extends class_1703 {
    public final NautilusEntity nautilus;
    private final class_1263 equipment;

    public NautilusScreenHandler(int syncId, class_1661 inventory, int entityId) {
        // Looks the entity up by id in the player's world; if nothing is found, nautilus is null,
        // the equipment slots stay empty and method_7597 returns false.
        this(syncId, inventory, (NautilusEntity) inventory.field_7546.method_37908().method_8469(entityId));
    }

    public NautilusScreenHandler(int syncId, class_1661 inventory, NautilusEntity nautilus) {
        super(Mountsofmayhem.NAUTILUS_SCREEN, syncId);
        this.nautilus = nautilus;
        class_1277 inv = new class_1277(2);
        this.equipment = inv;
        if (nautilus != null) {
            // The saddle is held as a flag on the entity, so a new field_8175 stack stands for it
            // in the slot.
            inv.method_5447(0, nautilus.method_6725() ? new class_1799(class_1802.field_8175) : class_1799.field_8037);
            inv.method_5447(1, nautilus.method_6118(class_1304.field_48824));
        }
        inv.method_5489((sender) -> {
            if (nautilus != null && !nautilus.method_37908().field_9236) {
                // A non-empty slot 0 marks the entity saddled. An empty one unsaddles it.
                nautilus.setSaddled(!sender.method_5438(0).method_7960());
                nautilus.method_5673(class_1304.field_48824, sender.method_5438(1));
            }
        });
        // Accepts only field_8175 items, one at a time.
        this.method_7621(new class_1735(this.equipment, 0, 8, 18) {
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(class_1802.field_8175);
            }

            public int method_7675() {
                return 1;
            }
        });
        // Accepts only NautilusArmorItem, one at a time.
        this.method_7621(new class_1735(this.equipment, 1, 8, 36) {
            public boolean method_7680(class_1799 stack) {
                return stack.method_7909() instanceof NautilusArmorItem;
            }

            public int method_7675() {
                return 1;
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++)
                this.method_7621(new class_1735(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
        }
        // Inventory indexes 0–8, which become menu slots 29–37.
        for (int x = 0; x < 9; x++)
            this.method_7621(new class_1735(inventory, x, 8 + x * 18, 142));
    }

    public boolean method_7597(class_1657 player) {
        // Open only while the entity exists, is alive, and method_5858 to the player is under
        // 64.0.
        return this.nautilus != null && this.nautilus.method_5805() && player.method_5858(this.nautilus) < 64.0;
    }

    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681())
            return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();
        // Equipment slots empty into 2–37, searching from the end of the range, so the hotbar
        // fills first.
        if (index < 2) {
            if (!this.method_7616(stack, 2, 38, true))
                return class_1799.field_8037;
        } else if (stack.method_31574(class_1802.field_8175) && !this.field_7761.get(0).method_7681()) {
            if (!this.method_7616(stack, 0, 1, false))
                return class_1799.field_8037;
        } else if (stack.method_7909() instanceof NautilusArmorItem && !this.field_7761.get(1).method_7681()) {
            if (!this.method_7616(stack, 1, 2, false))
                return class_1799.field_8037;
        } else if (index < 29) {
            if (!this.method_7616(stack, 29, 38, false))
                return class_1799.field_8037;
        } else if (!this.method_7616(stack, 2, 29, false))
            return class_1799.field_8037;
        // An emptied source slot is cleared. Otherwise method_7668 runs. The copy taken before the
        // move is returned, and failures return the empty stack.
        if (stack.method_7960())
            slot.method_53512(class_1799.field_8037);
        else slot.method_7668();
        return copy;
    }
}
