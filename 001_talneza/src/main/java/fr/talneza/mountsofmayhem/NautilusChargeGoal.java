/*
 * Charge behaviour for a NautilusEntity: it may start only with a live target within squared
 * distance 144 (12 units) and three mob state checks passing. Each tick it then either counts down
 * a cooldown or chases and strikes the target, and stopping halts navigation.
 */
package fr.talneza.mountsofmayhem;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;

/**
 * Contact means squared distance below the squared sum of both entities' sizes; the mob then hits,
 * knocks the target back at strength 2, waits 80 ticks and plays its variant's dash sound.
 */
public final class NautilusChargeGoal extends class_1352 { private final NautilusEntity mob; private int cooldown; public NautilusChargeGoal(NautilusEntity mob) { this.mob = mob; this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406)); } public boolean method_6264() { class_1309 target = mob.method_5968(); return !mob.method_6181() && !mob.method_6109() && mob.method_5799() && target != null && target.method_5805() && mob.method_5858(target) <= 144.0D; } public boolean method_38846() { return true; } public void method_6268() { class_1309 target = mob.method_5968(); if (target == null) return; if (cooldown > 0) { cooldown--; return; } mob.method_5988().method_6226(target, 30.0F, 30.0F); mob.method_5942().method_6335(target, mob.isZombie() ? 0.5D : 0.6D); if (mob.method_5858(target) < Math.pow(mob.method_17681() + target.method_17681(), 2.0D)) { mob.method_6121(target); target.method_6005(2.0D, mob.method_23317() - target.method_23317(), mob.method_23321() - target.method_23321()); cooldown = 80; mob.method_5783(Mountsofmayhem.sound("entity." + (mob.isZombie() ? "zombie_nautilus" : "nautilus") + ".dash"), 1.0F, 1.0F); } } public void method_6270() { mob.method_5942().method_6340(); } }
