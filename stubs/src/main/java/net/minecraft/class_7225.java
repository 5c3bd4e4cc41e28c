// Stand-in for Minecraft 1.21.1's RegistryWrapper (class_7225), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.DynamicOps;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Optional;
import java.util.stream.Stream;

public interface class_7225<T> extends class_7871<T> {
    Stream<class_6880.class_6883<T>> method_42017();

    interface class_7226<T> extends class_7225<T> {
    }

    interface class_7874 {
        <T> Optional<? extends class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key);

        default <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
            return this.<T>method_46759(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
        }

        /** RegistryOps over the given ops: a proxy that forwards every DynamicOps call. */
        @SuppressWarnings("unchecked")
        default <V> class_6903<V> method_57093(DynamicOps<V> delegate) {
            class_7874 lookup = this;
            return (class_6903<V>) Proxy.newProxyInstance(class_6903.class.getClassLoader(), new Class<?>[]{class_6903.class},
                    (proxy, method, args) -> {
                        // Minecraft's RegistryOps uses the lookup to resolve registry owners and
                        // entries; this proxy only hands it back through standInLookup and sends
                        // every other call to the delegate.
                        if (method.getName().equals("standInLookup") && method.getParameterCount() == 0) return lookup;
                        if (method.getDeclaringClass() == Object.class) {
                            return switch (method.getName()) {
                                case "equals" -> proxy == args[0];
                                case "hashCode" -> System.identityHashCode(proxy);
                                default -> "RegistryOps[" + delegate + "]";
                            };
                        }
                        try {
                            return method.invoke(delegate, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    });
        }
    }
}
