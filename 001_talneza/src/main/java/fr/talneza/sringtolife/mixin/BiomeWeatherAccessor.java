/*
 * Generates a getter for the private "weather" field of class_1959, reached by casting a
 * class_1959 to this interface.
 */
package fr.talneza.sringtolife.mixin;

import net.minecraft.class_1959;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1959.class)
public interface BiomeWeatherAccessor {
    @Accessor("weather")
    class_1959.class_5482 spring$getWeather();
}
