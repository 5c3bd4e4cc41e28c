/*
 * Renders horses on top of layer field_27641 and adds a feature layer that draws a separate armor
 * model, built from layer field_27603, only when the entity's method_56676 stack is a class_4059
 * item of kind field_47825; any other stack draws nothing extra.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_1496;
import net.minecraft.class_1921;
import net.minecraft.class_3887;
import net.minecraft.class_4059;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_549;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_961;

public final class MayhemZombieHorseRenderer extends class_961 {
    public MayhemZombieHorseRenderer(class_5617.class_5618 context) {
        super(context, class_5602.field_27641);
        class_549<class_1496> armor = new class_549<>(context.method_32167(class_5602.field_27603));

        method_4046(new class_3887<class_1496, class_549<class_1496>>(this) {
            @Override
            public void method_4199(class_4587 matrices, class_4597 vertices, int light, class_1496 entity, float limb, float distance, float delta, float age, float yaw, float pitch) {
                var stack = entity.method_56676();

                if (stack.method_7909() instanceof class_4059 item && item.method_55756() == class_4059.class_9076.field_47825) {
                    // The armor model is handed to the parent model and then given this frame's
                    // limb, distance, delta, age, yaw and pitch, so it is set from the current
                    // values before it is drawn.
                    this.method_17165().method_17081(armor);
                    armor.method_17084(entity, limb, distance, delta);
                    armor.method_17085(entity, limb, distance, age, yaw, pitch);

                    // The texture comes from the item itself, so each armor item of that kind
                    // supplies its own image on the same model.
                    var texture = class_1921.method_23578(item.method_18454());
                    armor.method_2828(matrices, vertices.getBuffer(texture), light, class_4608.field_21444, -1);
                }
            }
        });
    }
}
