// Stand-in for Minecraft 1.21.1's ResourceManager (class_3300), for the mods in this repository.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Looks up resources by id or by folder; this stub's only implementation serves files found on the
 * class path, not loaded resource packs.
 */
public interface class_3300 {
    Optional<class_3298> method_14486(class_2960 id);

    Map<class_2960, List<class_3298>> method_41265(String startingPath, Predicate<class_2960> allowedPathPredicate);

    default Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> map = new TreeMap<>();
        method_41265(startingPath, allowedPathPredicate).forEach((id, list) -> map.put(id, list.get(list.size() - 1)));
        return map;
    }

    default class_3298 getResourceOrThrow(class_2960 id) throws java.io.FileNotFoundException {
        return method_14486(id).orElseThrow(() -> new java.io.FileNotFoundException(id.toString()));
    }

    static class_3300 standInData() { return ClassPath.DATA; }
    static class_3300 standInAssets() { return ClassPath.ASSETS; }

    /**
     * The resources of the class path under data/ or assets/: every directory or jar that holds a fabric.mod.json
     * or a top-level data/ (assets/) directory is a pack; later packs come after earlier ones.
     */
    final class ClassPath implements class_3300 {
        static final ClassPath DATA = new ClassPath("data");
        static final ClassPath ASSETS = new ClassPath("assets");
        private static final List<Path> PACKS = new ArrayList<>();
        private final String prefix;
        private Map<class_2960, List<URL>> files;

        public ClassPath(String prefix) { this.prefix = prefix; }

        /** Stand-in: a built-in pack's root, read after the class path's packs. */
        public static void standInAddPack(Path root) {
            synchronized (PACKS) { PACKS.add(root); }
            // Clearing both caches makes the next lookup rescan everything, so a pack added after
            // a lookup still appears; Minecraft instead fixes a manager's packs when it is built
            // on reload.
            for (ClassPath path : List.of(DATA, ASSETS)) synchronized (path) { path.files = null; }
        }

        private synchronized Map<class_2960, List<URL>> files() {
            if (files == null) {
                files = new TreeMap<>();
                try {
                    for (String root : roots()) scan(root);
                    for (Path pack : List.copyOf(PACKS)) walk(pack.resolve(prefix));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return files;
        }

        private Set<String> roots() throws IOException {
            Set<String> roots = new LinkedHashSet<>();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) loader = class_3300.class.getClassLoader();
            for (String marker : List.of("fabric.mod.json", prefix)) {
                for (URL url : Collections.list(loader.getResources(marker))) {
                    String s = url.toString();
                    roots.add(s.substring(0, s.length() - marker.length()));
                }
            }
            return roots;
        }

        private void scan(String root) throws IOException {
            if (root.startsWith("file:")) {
                walk(Paths.get(URI.create(root)).resolve(prefix));
            } else if (root.startsWith("jar:") && root.endsWith("!/")) {
                String jar = root.substring(4, root.length() - 2);
                try (JarFile file = new JarFile(Paths.get(URI.create(jar)).toFile())) {
                    for (JarEntry entry : Collections.list(file.entries())) {
                        if (!entry.isDirectory() && entry.getName().startsWith(prefix + "/")) {
                            add(entry.getName().substring(prefix.length() + 1), URI.create(root + entry.getName()).toURL());
                        }
                    }
                }
            }
        }

        private void walk(Path dir) throws IOException {
            if (!Files.isDirectory(dir)) return;
            try (Stream<Path> walk = Files.walk(dir)) {
                for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile).sorted()::iterator) {
                    add(dir.relativize(p).toString().replace('\\', '/'), p.toUri().toURL());
                }
            }
        }

        private void add(String relative, URL url) {
            int slash = relative.indexOf('/');
            if (slash <= 0) return;
            try {
                class_2960 id = class_2960.method_60655(relative.substring(0, slash), relative.substring(slash + 1));
                List<URL> list = files.computeIfAbsent(id, k -> new ArrayList<>());
                if (!list.contains(url)) list.add(url);
            } catch (IllegalArgumentException ignored) {
            }
        }

        /**
         * As in Minecraft, the top pack wins, but here the top is simply the last URL scanned:
         * class-path roots in class-loader order, then packs added through standInAddPack.
         */
        @Override public Optional<class_3298> method_14486(class_2960 id) {
            List<URL> list = files().get(id);
            return list == null ? Optional.empty() : Optional.of(new class_3298(list.get(list.size() - 1)));
        }

        @Override public Map<class_2960, List<class_3298>> method_41265(String startingPath, Predicate<class_2960> allowed) {
            Map<class_2960, List<class_3298>> map = new TreeMap<>();
            files().forEach((id, urls) -> {
                if (id.method_12832().startsWith(startingPath + "/") && allowed.test(id)) {
                    map.put(id, urls.stream().map(class_3298::new).toList());
                }
            });
            return map;
        }
    }
}
