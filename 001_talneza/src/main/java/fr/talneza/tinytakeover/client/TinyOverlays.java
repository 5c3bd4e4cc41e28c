/*
 * Draws extra passes over a TinyModel the caller has already posed: collar, horse marking,
 * villager, drowned, trader decor and wool textures, then armour and held items for models that
 * have both arm parts. Every pass reuses the caller's pose stack, buffer source, light and
 * overlay, and every texture comes from the mod's textures/entity folder. Secondary models are
 * built once and cached in static fields: one armour model per kind and slot, plus the trader
 * decor. Each receives the base model's pose through copyAnimationTo before drawing.
 */
package fr.talneza.tinytakeover.client;

import fr.talneza.tinytakeover.Tinytakeover;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1451;
import net.minecraft.class_1472;
import net.minecraft.class_1493;
import net.minecraft.class_1498;
import net.minecraft.class_1551;
import net.minecraft.class_1641;
import net.minecraft.class_1646;
import net.minecraft.class_1738;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_3986;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5253;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_9282;

public final class TinyOverlays {
    /**
     * Keyed by "piglin" or "humanoid" followed by the slot's string form. Slots need separate
     * models because the humanoid dilation depends on the slot.
     */
    private static final Map<String, TinyModel> ARMOR = new HashMap<>();
    /**
     * Built on first use with a uniform 0.2 dilation, so it encloses the base llama mesh.
     */
    private static TinyModel traderDecor;

    private static void layer(TinyModel model, class_4587 matrices, class_4597 consumers, int light, int overlay, int color, String texture) {
        // The texture is relative to textures/entity/ in the mod namespace, and color is passed
        // through as the tint.
        model.method_2828(matrices, consumers.getBuffer(class_1921.method_23578(Tinytakeover.id("textures/entity/" + texture))), light, overlay, color);
    }

    public static void render(class_1309 entity, TinyModel model, class_4587 matrices, class_4597 consumers, int light, int overlay, int color) {
        // When method_5767 is true, every overlay, armour piece and held item is skipped.
        if (entity.method_5767()) return;
        // The collar is tinted with the colour from method_6713().method_7787(), not with the
        // caller's colour.
        if (entity instanceof class_1493 wolf && wolf.method_6181()) layer(model, matrices, consumers, light, overlay, wolf.method_6713().method_7787(), "wolf/wolf_collar_baby.png");
        if (entity instanceof class_1451 cat && cat.method_6181()) layer(model, matrices, consumers, light, overlay, cat.method_16096().method_7787(), "cat/cat_collar_baby.png");
        if (entity instanceof class_1498 horse) {
            String markings;
            // Unlisted values draw no markings layer. For example, field_23811 loads
            // horse_markings_whitedots_baby.png.
            switch (horse.method_27078()) {
                case field_23809 -> markings = "white";
                case field_23810 -> markings = "whitefield";
                case field_23811 -> markings = "whitedots";
                case field_23812 -> markings = "blackdots";
                default -> markings = null;
            }
            if (markings != null) layer(model, matrices, consumers, light, overlay, color, "horse/horse_markings_" + markings + "_baby.png");
        }
        // The file name is the path of the identifier found for method_16919, so a path X gives
        // villager/baby/X.png.
        if (entity instanceof class_1646 villager) layer(model, matrices, consumers, light, overlay, color, "villager/baby/" + class_7923.field_41194.method_10221(villager.method_7231().method_16919()).method_12832() + ".png");
        if (entity instanceof class_1641 zombieVillager) layer(model, matrices, consumers, light, overlay, color, "zombie_villager/baby/" + class_7923.field_41194.method_10221(zombieVillager.method_7231().method_16919()).method_12832() + ".png");
        if (entity instanceof class_1551) layer(model, matrices, consumers, light, overlay, color, "zombie/drowned_outer_layer_baby.png");
        if (entity instanceof class_3986) {
            if (traderDecor == null) traderDecor = new TinyModel(BabyLlamaModel.createBodyLayer(new class_5605(0.2F)).method_32109(), "trader_decor");
            // Runs before drawing, so the decor follows the base model's current pose.
            model.copyAnimationTo(traderDecor);
            layer(traderDecor, matrices, consumers, light, overlay, color, "equipment/llama_body/trader_llama_baby.png");
        }
        if (entity instanceof class_1472 sheep && !sheep.method_6629()) {
            int wool = class_1472.method_6634(sheep.method_6633());
            // Named "jeb_": cycle through the dye colours
            if (sheep.method_16914() && sheep.method_5477().getString().equals("jeb_")) {
                // The colour advances one step every 25 ticks of field_6012, offset by
                // method_5628. For example, field_6012 = 60 and method_5628 = 3 give step 5,
                // blending colour 5 toward colour 6 at 10/25 = 0.4. Colour 15 wraps to 0.
                int step = sheep.field_6012 / 25 + sheep.method_5628();
                wool = class_5253.class_5254.method_48780(sheep.field_6012 % 25 / 25.0F, class_1472.method_6634(class_1767.method_7791(step % 16)), class_1472.method_6634(class_1767.method_7791((step + 1) % 16)));
            }
            layer(model, matrices, consumers, light, overlay, wool, "sheep/sheep_wool_baby.png");
        }
        // Armour and held items only for models with arms
        if (model.part("right_arm") == null || model.part("left_arm") == null) return;
        // A substring test, so both piglin and zombified_piglin use the piglin armour shape.
        boolean piglin = TinyModels.type(entity).contains("piglin");
        for (class_1304 slot : List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166)) {
            class_1799 stack = entity.method_6118(slot);
            // Skips empty or non-armour stacks, and armour whose own slot differs from the slot
            // being examined.
            if (!(stack.method_7909() instanceof class_1738 item) || item.method_7685() != slot) continue;
            // The material name is the path of the material's key, and a material with no key
            // falls back to the iron texture. "turtle" is renamed to match the bundled file name.
            String material = item.method_7686().method_40230().map(materialKey -> materialKey.method_29177().method_12832()).orElse("iron");
            if (material.equals("turtle")) material = "turtle_scute";
            String key = (piglin ? "piglin" : "humanoid") + slot;
            TinyModel armor = ARMOR.computeIfAbsent(key, armorKey -> {
                // Piglin armour is inflated by 0.7 on all axes and shifted by the two 0.5 offsets.
                // Humanoid armour uses 0.3 instead of 0.5 on the second axis for field_6172.
                class_5605 dilation = piglin ? new class_5605(0.7F) : new class_5605(-0.1F, slot == class_1304.field_6172 ? 0.3F : 0.5F, 0.3F);
                return new TinyModel(class_5607.method_32110(BabyArmorModel.create(dilation, piglin ? 0.5F : 0.0F, piglin ? -0.5F : 0.0F, 0.0F), 64, 64).method_32109(), "armor");
            });
            model.copyAnimationTo(armor);
            armor.selectArmor(slot);
            // Leather is tinted with the stack's dye colour, with -6265536 passed as the default
            // and converted by method_57174. Every other material draws untinted with -1.
            int tint = material.equals("leather") ? class_5253.class_5254.method_57174(class_9282.method_57470(stack, -6265536)) : -1;
            String texture = "equipment/humanoid_baby/" + material + ".png";
            layer(armor, matrices, consumers, light, overlay, tint, texture);
            // Leather gets a second, untinted pass for its overlay texture.
            if (material.equals("leather")) layer(armor, matrices, consumers, light, overlay, -1, "equipment/humanoid_baby/leather_overlay.png");
            // When method_7958 is true, the armour is drawn once more with the method_27949 render
            // layer over the textured passes.
            if (stack.method_7958()) armor.method_2828(matrices, consumers.getBuffer(class_1921.method_27949()), light, overlay, -1);
        }
        // The main-hand stack goes to the left arm only when method_6068 equals field_6182, and
        // the off-hand stack always goes to the other arm.
        boolean left = entity.method_6068() == class_1306.field_6182;
        held(entity, model, entity.method_6047(), left, matrices, consumers, light);
        held(entity, model, entity.method_6079(), !left, matrices, consumers, light);
    }

    // Renders the stack attached to the given arm of the model
    private static void held(class_1309 entity, TinyModel model, class_1799 stack, boolean left, class_4587 matrices, class_4597 consumers, int light) {
        // An empty stack draws nothing and leaves the pose stack untouched.
        if (stack.method_7960()) return;
        // The push here and the pop at the end keep the arm transforms from leaking into later
        // passes.
        matrices.method_22903();
        // Starts from the arm part's transform. render has already confirmed that both arm parts
        // exist.
        model.part(left ? "left_arm" : "right_arm").method_22703(matrices);
        matrices.method_22904(0.0, 0.25, 0.0);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0F));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
        matrices.method_22905(0.5F, 0.5F, 0.5F);
        // After a 0.25 shift, rotations of -90 and 180 degrees and halving the size, the item
        // moves 1/16 along x (negated for the left arm), 0.125 along y and -0.625 along z.
        matrices.method_22904((left ? -1 : 1) / 16.0F, 0.125, -0.625);
        // The display context is chosen by the arm, and left is also passed as its own flag.
        class_310.method_1551().method_1561().method_43336().method_3233(entity, stack, left ? class_811.field_4323 : class_811.field_4320, left, matrices, consumers, light);
        matrices.method_22909();
    }

}
