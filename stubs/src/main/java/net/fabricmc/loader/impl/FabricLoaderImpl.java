// Stand-in for Fabric Loader's FabricLoaderImpl, for the mods in this repository: reads every fabric.mod.json on the
// class path and runs the mods' entrypoints. The config directory is ./config unless -Dfabric.configDir=DIR says otherwise.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.ModMetadata;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    final List<Mod> mods = new ArrayList<>();
    private boolean started;

    private FabricLoaderImpl() {
        try {
            // Only fabric.mod.json files on the class path become mods; Fabric Loader also adds
            // built-in mods such as minecraft, java and fabricloader, so isModLoaded for those is
            // false here unless some class path entry declares them.
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new Mod(JsonParser.parseReader(in).getAsJsonObject(), root(url)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The directory or jar that holds the fabric.mod.json at url. */
    private static Path root(URL url) throws IOException {
        try {
            return Path.of(url.toURI()).getParent();
        } catch (FileSystemNotFoundException e) {
            return FileSystems.newFileSystem(URI.create(url.toString()), Map.of()).getPath("/");
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    /** Creates every "main" entrypoint and runs it, then every "client" one; a second call does nothing. */
    public synchronized void start() {
        if (started) return;
        started = true;
        Map<String, Object> made = new HashMap<>();
        for (Mod mod : mods) for (String name : mod.entrypoints("main")) ((ModInitializer) create(made, name)).onInitialize();
        for (Mod mod : mods) for (String name : mod.entrypoints("client")) ((ClientModInitializer) create(made, name)).onInitializeClient();
    }

    private static Object create(Map<String, Object> made, String name) {
        return made.computeIfAbsent(name, n -> {
            try {
                return Class.forName(n, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + n, e);
            }
        });
    }

    @Override
    public boolean isModLoaded(String id) {
        return getModContainer(id).isPresent();
    }

    @Override
    public Optional<ModContainer> getModContainer(String id) {
        return mods.stream().filter(m -> m.id.equals(id) || m.provides.contains(id)).findFirst().map(m -> m);
    }

    @Override
    public Path getConfigDir() {
        Path dir = Path.of(System.getProperty("fabric.configDir", "config"));
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Path getGameDir() {
        return Path.of("").toAbsolutePath();
    }

    static final class Mod implements ModContainer, ModMetadata {
        final String id, version;
        final List<String> provides = new ArrayList<>(), mixins = new ArrayList<>();
        private final JsonObject entrypoints;
        private final Path root;

        Mod(JsonObject json, Path root) {
            this.root = root;
            id = json.get("id").getAsString();
            version = json.has("version") ? json.get("version").getAsString() : "";
            if (json.has("provides")) json.getAsJsonArray("provides").forEach(e -> provides.add(e.getAsString()));
            if (json.has("mixins")) for (JsonElement e : json.getAsJsonArray("mixins")) {
                // {"config": .., "environment": ..} entries: this stand-in is a client, so server-only configs are skipped
                JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
                if (o == null) mixins.add(e.getAsString());
                else if (!o.has("environment") || !o.get("environment").getAsString().equals("server")) mixins.add(o.get("config").getAsString());
            }
            entrypoints = json.has("entrypoints") ? json.getAsJsonObject("entrypoints") : new JsonObject();
        }

        List<String> entrypoints(String kind) {
            List<String> names = new ArrayList<>();
            // Only the value of an object entry is read, so its adapter is ignored, and a value
            // naming a field or method with ::, which Fabric Loader's default adapter accepts,
            // fails in create because it is not a class name.
            if (entrypoints.has(kind)) for (JsonElement e : entrypoints.getAsJsonArray(kind))
                names.add(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString());
            return names;
        }

        @Override
        public ModMetadata getMetadata() { return this; }

        @Override
        public Optional<Path> findPath(String file) { return Optional.of(root.resolve(file)).filter(Files::exists); }

        @Override
        public String getId() { return id; }

        @Override
        public String getVersion() { return version; }
    }
}
