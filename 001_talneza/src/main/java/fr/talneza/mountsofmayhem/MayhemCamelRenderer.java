/*
 * Renders the camel husk: the parent renderer is built with layer field_40479, method_45801 gives
 * one fixed body texture for every entity, and an extra feature layer redraws the parent's model
 * with a saddle texture whenever the entity's method_6725 returns true.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_7689;
import net.minecraft.class_7751;
import net.minecraft.class_7763;

public final class MayhemCamelRenderer extends class_7763 {
    public MayhemCamelRenderer(class_5617.class_5618 context) {
        super(context, class_5602.field_40479);
        method_4046(new class_3887<class_7689, class_7751<class_7689>>(this) {
            @Override
            public void method_4199(class_4587 matrices, class_4597 vertices, int light, class_7689 entity, float limb, float distance, float delta, float age, float yaw, float pitch) {
                if (entity.method_6725()) {
                    var texture = class_1921.method_23578(Mountsofmayhem.id("textures/entity/equipment/camel_husk_saddle/saddle.png"));
                    // Draws the parent model a second time instead of a dedicated saddle model, so
                    // the saddle image is laid over the same geometry and texture layout as the
                    // body.
                    this.method_17165().method_2828(matrices, vertices.getBuffer(texture), light, class_4608.field_21444, -1);
                }
            }
        });
    }

    @Override
    public class_2960 method_45801(class_7689 entity) {
        return Mountsofmayhem.id("textures/entity/camel/camel_husk.png");
    }
}
