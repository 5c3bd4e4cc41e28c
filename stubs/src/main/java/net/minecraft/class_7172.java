// Stand-in for Minecraft 1.21.1's SimpleOption (class_7172), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public final class class_7172<T> {
    private final String key;
    private final class_7277<T> tooltipFactory;
    private final class_7303<T> valueTextGetter;
    private final class_7178<T> callbacks;
    private final T defaultValue;
    private final Consumer<T> changeCallback;
    private T value;

    public class_7172(String key, class_7277<T> tooltipFactory, class_7303<T> valueTextGetter, class_7178<T> callbacks, T defaultValue, Consumer<T> changeCallback) {
        this.key = key;
        this.tooltipFactory = tooltipFactory;
        this.valueTextGetter = valueTextGetter;
        this.callbacks = callbacks;
        this.defaultValue = defaultValue;
        this.changeCallback = changeCallback;
        this.value = defaultValue;
    }

    public static <T> class_7277<T> method_42399() { return value -> null; }

    public T method_41753() { return value; }

    /** Stores a valid value (one the callbacks accept) and tells the change callback; an invalid one restores the default. */
    public void method_41748(T newValue) {
        // Minecraft also logs an error when it falls back to the default, and before the client is
        // running it stores the value without calling the change callback.
        T accepted = callbacks.validate(newValue).orElse(defaultValue);
        if (!accepted.equals(value)) {
            value = accepted;
            changeCallback.accept(accepted);
        }
    }

    public String key() { return key; }

    public class_2561 valueText() { return valueTextGetter.toString(class_2561.method_43471(key), value); }

    public Object tooltip() { return tooltipFactory.apply(value); }

    @FunctionalInterface
    public interface class_7277<T> {
        Object apply(T value);
    }

    @FunctionalInterface
    public interface class_7303<T> {
        class_2561 toString(class_2561 optionText, T value);
    }

    public interface class_7178<T> {
        Optional<T> validate(T value);

        Codec<T> codec();
    }

    public record class_7173<T>(List<T> values, Codec<T> codec) implements class_7178<T> {
        public Optional<T> validate(T value) { return values.contains(value) ? Optional.of(value) : Optional.empty(); }
    }
}
