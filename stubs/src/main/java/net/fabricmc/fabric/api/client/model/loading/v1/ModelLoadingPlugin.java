// Stand-in for Fabric API's ModelLoadingPlugin, for the mods in this repository.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1087;
import net.minecraft.class_2960;

/** Plugins run when models load; {@link #bake} is the stand-in's model loading step for one baked model. */
@FunctionalInterface
public interface ModelLoadingPlugin {
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    void onInitializeModelLoader(Context pluginContext);

    static void register(ModelLoadingPlugin plugin) { PLUGINS.add(plugin); }

    /** Stand-in: runs every plugin on a fresh context, then passes the model through their after-bake modifiers. */
    static class_1087 bake(class_2960 resourceId, class_1087 model) {
        Context context = new Context();
        for (ModelLoadingPlugin plugin : PLUGINS) plugin.onInitializeModelLoader(context);
        return context.modifyModelAfterBake().invoker().modifyModelAfterBake(model, () -> resourceId);
    }

    final class Context {
        private final Event<ModelModifier.AfterBake> afterBake = EventFactory.createArrayBacked(ModelModifier.AfterBake.class, modifiers -> (model, context) -> {
            for (ModelModifier.AfterBake m : modifiers) model = m.modifyModelAfterBake(model, context);
            return model;
        });

        public Event<ModelModifier.AfterBake> modifyModelAfterBake() { return afterBake; }
    }
}
