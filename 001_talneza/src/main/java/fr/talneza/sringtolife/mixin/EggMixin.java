/*
 * When a class_1681 projectile spawns an entity on collision, a class_1428 child gets its variant
 * from the projectile's item. Spring.BLUE_EGG gives "cold", Spring.BROWN_EGG gives "warm", and
 * anything else gives "temperate". The variant is set before method_8649, so the child is tagged
 * when it enters the world. Other entity types pass through untouched.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.Spring;
import fr.talneza.sringtolife.Variant;

import net.minecraft.class_1297;
import net.minecraft.class_1428;
import net.minecraft.class_1681;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1681.class)
public abstract class EggMixin {
    @Redirect(method = "onCollision", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;spawnEntity(Lnet/minecraft/entity/Entity;)Z"))
    private boolean hatch(class_1937 world, class_1297 child) {
        class_1681 egg = (class_1681) (Object) this;
        if (child instanceof class_1428) ((Variant) child).spring$setVariant(egg.method_7495().method_31574(Spring.BLUE_EGG) ? "cold" : (egg.method_7495().method_31574(Spring.BROWN_EGG) ? "warm" : "temperate"));
        return world.method_8649(child);
    }
}
