/*
 * Draws the nautilus entity by choosing one of three body models and one of four textures from the
 * entity's zombie, coral and baby flags, then adds two equipment layers that redraw a separate
 * model with a saddle or armor texture. The current model field is swapped just before each parent
 * render call. Both layers share one class, told apart by a boolean.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_1304;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class NautilusRenderer extends class_927<NautilusEntity, NautilusModel> {
    /**
     * Keeps the model handed to super, read from field_4737 before any render overwrites that
     * field; without it the adult model would be lost after the first baby or coral frame.
     */
    private final NautilusModel adult = field_4737;
    private final NautilusModel baby, coral;

    public NautilusRenderer(class_5617.class_5618 context) {
        super(context, new NautilusModel(context.method_32167(MayhemClient.NAUTILUS)), 0.6f);
        this.baby = new NautilusModel(context.method_32167(MayhemClient.BABY));
        this.coral = new NautilusModel(context.method_32167(MayhemClient.CORAL));
        method_4046(new Equipment(this, new NautilusModel(context.method_32167(MayhemClient.ARMOR)), false));
        method_4046(new Equipment(this, new NautilusModel(context.method_32167(MayhemClient.SADDLE)), true));
    }

    @Override
    public class_2960 method_3931(NautilusEntity entity) {
        // Zombie is checked before baby. Zombie coral gives zombie_nautilus_coral and other
        // zombies give zombie_nautilus; otherwise method_6109 picks nautilus_baby. A non-zombie
        // coral adult gets plain nautilus.png.
        return Mountsofmayhem.id("textures/entity/nautilus/" + (entity.isZombie() ? entity.isCoral()
                ? "zombie_nautilus_coral" : "zombie_nautilus" : entity.method_6109() ? "nautilus_baby" : "nautilus") + ".png");
    }

    @Override
    public void method_4054(NautilusEntity entity, float yaw, float delta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Checks run in a different order than for textures: method_6109 wins, so a baby coral
        // uses the baby model. This must be set before super because the parent draws whatever
        // field_4737 holds.
        this.field_4737 = entity.method_6109() ? baby : entity.isCoral() ? coral : adult;
        super.method_4054(entity, yaw, delta, matrixStack, vertexConsumerProvider, light);
    }

    private static class Equipment extends class_3887<NautilusEntity, NautilusModel> {
        private final NautilusModel equipment;
        private final boolean saddle;

        Equipment(NautilusRenderer renderer, NautilusModel equipment, boolean saddle) {
            super(renderer);
            this.equipment = equipment;
            this.saddle = saddle;
        }

        @Override
        public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, NautilusEntity entity, float limb, float distance, float delta, float age, float yaw, float pitch) {
            class_2960 texture;
            if (this.saddle) {
                // An entity whose method_6725 is false gets no saddle drawn.
                if (!entity.method_6725())
                    return;
                texture = Mountsofmayhem.id("textures/entity/equipment/nautilus_saddle/saddle.png");
            } else {
                // Reads the item in slot field_48824; an empty slot or any item that is not a
                // NautilusArmorItem skips drawing.
                if (!(entity.method_6118(class_1304.field_48824).method_7909() instanceof NautilusArmorItem nautilusArmorItem))
                    return;
                // Only "golden" is renamed, to gold.png; any other material is used as is, so
                // "iron" gives nautilus_body/iron.png.
                texture = Mountsofmayhem.id("textures/entity/equipment/nautilus_body/" +
                        (nautilusArmorItem.material.equals("golden") ? "gold" : nautilusArmorItem.material) + ".png");
            }
            // The parent's model passes its state to this layer's model first, then method_2819
            // applies the animation values, and only then is it drawn with the chosen texture,
            // overlay field_21444 and color -1.
            this.method_17165().method_17081(this.equipment);
            this.equipment.method_2819(entity, limb, distance, age, yaw, pitch);
            this.equipment.method_2828(matrixStack, vertexConsumerProvider.getBuffer(class_1921.method_23578(texture)),
                    light, class_4608.field_21444, -1);
        }
    }
}
