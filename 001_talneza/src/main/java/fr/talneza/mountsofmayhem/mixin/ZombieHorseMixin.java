/*
 * Changes class_1507 by routing interaction through the class_1496 parent and feeding it the
 * field_17517 item. Its attributes are rerolled after init. Spawns with reason field_16459 bring a
 * class_1642 rider holding an iron_spear. Spawn placement is replaced outright, and a per-tick
 * check may call method_5639. The rider is initialized with field_16467, so the field_16459 gate
 * in HuskRiderMixin never fires for it.
 */
package fr.talneza.mountsofmayhem.mixin;

import fr.talneza.mountsofmayhem.Mountsofmayhem;

import net.minecraft.class_1266;
import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1391;
import net.minecraft.class_1429;
import net.minecraft.class_1496;
import net.minecraft.class_1507;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1924;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4059;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1507.class)
public abstract class ZombieHorseMixin extends class_1496 {
    protected ZombieHorseMixin(class_1299<? extends class_1496> type, class_1937 world) { super(type, world); }

    // Interact through the generic horse handling instead of the zombie horse's own
    @Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
    private void mayhem$ride(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> ci) {
        // Runs before the stack is read. Every path below sets a return value, which cancels the
        // target's own interactMob body.
        method_5971();
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack) && method_6742(player, stack)) {
            stack.method_57008(1, player);
            ci.setReturnValue(class_1269.method_29236(method_37908().field_9236));
            return;
        }
        // Stacks that feeding does not consume go to the class_1496 handling, including the
        // accepted item when method_6742 returns false.
        ci.setReturnValue(super.method_5992(player, hand));
    }

    @Inject(method = "initAttributes", at = @At("TAIL"))
    private void mayhem$attributes(class_5819 random, CallbackInfo ci) {
        // Base and current value are both set to 25.0, so they agree from the start.
        method_5996(class_5134.field_23716).method_6192(25.0);
        method_6033(25.0f);
        // Sums three method_43058 draws. If each lies in [0,1), the result is in [0.5, 0.7); for
        // example, three draws of 0.5 give 0.5 + 1.5/15 = 0.6.
        method_5996(class_5134.field_23728).method_6192(0.5 + (random.method_43058() + random.method_43058() + random.method_43058()) / 15.0);
        // Uses the same three-draw sum. With each draw in [0,1), the result lies between 9/42.16 ≈
        // 0.213 and 12/42.16 ≈ 0.285; a sum of 1.5 gives 10.5/42.16 ≈ 0.249.
        method_5996(class_5134.field_23719).method_6192((9.0 + random.method_43058() + random.method_43058() + random.method_43058()) / 42.15999984741211);
    }

    // Natural spawns come with a spear-wielding zombie rider
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
        // Super runs first, and its result is returned unchanged whether or not a rider is added.
        class_1315 result = super.method_5943(world, difficulty, reason, data);
        if (reason == class_3730.field_16459) {
            class_1642 zombie = class_1299.field_6051.method_5883(method_37908());
            zombie.method_5808(method_23317(), method_23318(), method_23321(), method_36454(), 0.0f);
            zombie.method_5943(world, difficulty, class_3730.field_16467, null);
            zombie.method_7217(false);
            zombie.method_5673(class_1304.field_6173, new class_1799(Mountsofmayhem.ITEMS.get("iron_spear")));
            zombie.method_5873(this, true);
            world.method_8649(zombie);
        }
        return result;
    }

    @Inject(method = "canSpawn", at = @At("HEAD"), cancellable = true)
    private static void mayhem$spawn(class_1299<? extends class_1429> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random, CallbackInfoReturnable<Boolean> ci) {
        // Always sets the value, so the original canSpawn never runs. The pattern match binds
        // serverWorld before it is used, and && stops at the first failing check.
        ci.setReturnValue(world instanceof class_5425 serverWorld && world.method_8407() != class_1267.field_5801 && world.method_8311(pos) && class_1588.method_20679(serverWorld, pos, random));
    }

    public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.field_17517); }
    /**
     * Returns false for every other entity.
     */
    public boolean method_6474(class_1429 other) { return false; }
    public boolean method_56991(class_1304 slot) { return true; }
    /**
     * Only stacks whose item is a class_4059 with method_55756 equal to field_47825 pass.
     */
    public boolean method_6773(class_1799 stack) { return stack.method_7909() instanceof class_4059 armor && armor.method_55756() == class_4059.class_9076.field_47825; }

    @Inject(method = "initCustomGoals", at = @At("TAIL"))
    private void mayhem$foodGoals(CallbackInfo ci) {
        // The class_1391 goal at priority 3 uses speed 1.25 and the field_17517 item, which is the
        // same item that method_6481 and method_6742 accept.
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(3, new class_1391(this, 1.25, class_1856.method_8091(class_1802.field_17517), false));
    }

    // Feed: same as horses but with rotten flesh
    protected boolean method_6742(class_1657 player, class_1799 stack) {
        if (!stack.method_31574(class_1802.field_17517)) return false;
        boolean used = false;
        // Heals 3 only when method_6032 is below method_6063.
        if (method_6032() < method_6063()) { method_6025(3.0f); used = true; }
        // Runs when healing happened or method_6727 is false, and only while method_6729 is below
        // method_6755. For example, at method_6032 equal to method_6063 with method_6727 true,
        // nothing changes and false is returned.
        if ((used || !method_6727()) && method_6729() < method_6755()) {
            method_6745(3);
            used = true;
        }
        if (used) method_5783(class_3417.field_15099, 1.0f, 1.0f);
        return used;
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // All five checks must hold. A non-empty stack from method_56676 alone skips method_5639,
        // and the first check keeps this off the side where field_9236 is true.
        if (!method_37908().field_9236 && method_37908().method_8530() && method_37908().method_8311(method_24515()) && !method_5637() && method_56676().method_7960()) {
            method_5639(8.0f);
        }
    }

    /**
     * Returns the same world as method_37908, typed as class_1924.
     */
    public class_1924 method_48926() { return super.method_37908(); }
}
