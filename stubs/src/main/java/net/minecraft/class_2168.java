// Stand-in for Minecraft 1.21.1's ServerCommandSource (class_2168), for the mods in this repository.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

/** Who runs a command: server, world, entity (may be null) and permission level; feedback is kept in a list. */
public class class_2168 implements class_2172, class_8839 {
    private final MinecraftServer server;
    private final class_3218 world;
    private final class_1297 entity;
    private final int level;
    public final List<class_2561> standInFeedback = new ArrayList<>();

    public class_2168(MinecraftServer server, class_3218 world, class_1297 entity, int level) {
        this.server = server;
        this.world = world;
        this.entity = entity;
        this.level = level;
    }

    @Override public boolean method_9259(int level) { return this.level >= level; }
    public MinecraftServer method_9211() { return server; }
    public class_3218 method_9225() { return world; }
    public class_3222 method_44023() { return entity instanceof class_3222 p ? p : null; }
    public class_243 method_9222() { return entity != null ? entity.method_19538() : class_243.field_1353; }
    public void method_9213(class_2561 message) { standInFeedback.add(message); }
}
