/*
 * Declares an empty payload identified as jab; having no record components, all instances are
 * equal, so CODEC is built around one shared instance and method_56479 always reports ID.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record JabPayload() implements class_8710 {
    public static final class_8710.class_9154<JabPayload> ID = new class_8710.class_9154<>(Mountsofmayhem.id("jab"));
    public static final class_9139<class_9129, JabPayload> CODEC = class_9139.method_56431(new JabPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
