// Stand-in for Fabric Loader's launcher (Knot), for the mods in this repository: a Java agent (Premain-Class of the
// stubs jar) that boots Sponge Mixin, adds every mod's mixin configs and passes each loading class through Mixin.
package net.fabricmc.loader.impl;

import java.lang.instrument.ClassFileTransformer;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.throwables.IllegalClassLoadError;

public final class Agent implements ClassFileTransformer {
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/asm/", "com/llamalad7/mixinextras/", "com/google/", "net/fabricmc/loader/"};
    private final ThreadLocal<Boolean> busy = ThreadLocal.withInitial(() -> false);
    private final IMixinTransformer transformer;

    private Agent(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    public static void premain(String args, Instrumentation inst) throws ReflectiveOperationException {
        // The stand-in lacks vanilla's method bodies: injection points inside them are not found, which must not be fatal.
        System.setProperty("mixin.ignoreRequired", "true");
        System.setProperty("mixin.service", MixinServiceImpl.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setOption(MixinEnvironment.Option.IGNORE_REQUIRED, true);
        IMixinTransformer transformer = MixinServiceImpl.transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        for (FabricLoaderImpl.Mod mod : FabricLoaderImpl.INSTANCE.mods) for (String config : mod.mixins) Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new Agent(transformer));
        // Lets the agent define Mixin's synthetic classes (@ModifyArgs' Args subclasses) in the loader of their user.
        inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(Agent.class.getModule())), Set.of(), Map.of());
        defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
        defineClass.setAccessible(true);
    }

    private static Method defineClass;
    private static int argsClasses;

    /** Defines the Args classes that the last transformation asked Mixin to generate. */
    private void defineSynthetic(ClassLoader loader) throws ReflectiveOperationException {
        for (byte[] b; (b = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(),
                "org.spongepowered.asm.synthetic.args.Args$" + (argsClasses + 1))) != null; argsClasses++) {
            defineClass.invoke(loader, "org.spongepowered.asm.synthetic.args.Args$" + (argsClasses + 1), b, 0, b.length);
        }
    }

    /** Prints each injector handler merged into the class that nothing in the class calls: its injection point found nothing. */
    private static void idle(byte[] transformed) {
        ClassNode node = new ClassNode();
        new ClassReader(transformed).accept(node, ClassReader.SKIP_FRAMES);
        Set<String> called = new HashSet<>();
        for (MethodNode m : node.methods) for (AbstractInsnNode i : m.instructions) {
            if (i instanceof MethodInsnNode call && call.owner.equals(node.name)) called.add(call.name + call.desc);
        }
        for (MethodNode m : node.methods) {
            if (!m.name.matches("[a-zA-Z]+\\$[a-z]{3}\\d{3}\\$.+") || called.contains(m.name + m.desc) || m.visibleAnnotations == null) continue;
            for (AnnotationNode a : m.visibleAnnotations) if (a.desc.endsWith("/MixinMerged;")) {
                System.err.println("[mcport loader] " + MixinServiceImpl.value(a, "mixin") + ": " + m.name + " injected nothing in " + node.name);
            }
        }
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null || redefined != null || busy.get()) return null;
        for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
        busy.set(true);
        try {
            String className = name.replace('/', '.');
            byte[] out = transformer.transformClassBytes(className, className, bytes);
            if (out != bytes) { defineSynthetic(loader); idle(out); }
            return out == bytes ? null : out;
        } catch (IllegalClassLoadError e) {
            // A mixin class must not be loaded as a normal class: a truncated class file makes the load fail.
            System.err.println("[mcport loader] refused " + name + ": " + e.getMessage());
            return new byte[] {(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE};
        } catch (Throwable t) {
            System.err.println("[mcport loader] mixins not applied to " + name + ":");
            t.printStackTrace();
            return null;
        } finally {
            busy.set(false);
        }
    }
}
