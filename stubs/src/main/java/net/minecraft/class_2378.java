// Stand-in for Minecraft 1.21.1's Registry (class_2378), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.util.*;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/** A registry: ids, keys and entries both ways, tags read from the class path's data files, frozen once done. */
public class class_2378<T> implements class_7225.class_7226<T>, Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<Object, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final List<class_6880.class_6883<T>> byRawId = new ArrayList<>();
    private final String bootstrapClass;
    private boolean bootstrapped;
    private boolean frozen;
    private Map<class_2960, List<JsonElement>> rawTags;
    private final Map<class_2960, Set<class_2960>> resolvedTags = new HashMap<>();
    private final Map<class_2960, Set<class_2960>> addedTags = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) { this(key, null); }

    /** bootstrapClass: the vanilla class whose static init registers this registry's vanilla entries. */
    public class_2378(class_5321<? extends class_2378<T>> key, String bootstrapClass) {
        this.key = key;
        this.bootstrapClass = bootstrapClass;
        this.bootstrapped = bootstrapClass == null;
    }

    /**
     * Lookups call this, so vanilla entries register on first use by loading the named class, and
     * a missing class is ignored; the game registers them at startup.
     */
    protected void bootstrap() {
        if (bootstrapped) return;
        bootstrapped = true;
        try {
            Class.forName(bootstrapClass, true, class_2378.class.getClassLoader());
        } catch (ClassNotFoundException ignored) {
        }
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(class_5321.method_29179(registry.key, id), entry);
        return entry;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return registry.add(class_5321.method_29179(registry.key, id), entry);
    }

    /**
     * A value already registered under another id is accepted, and the reverse lookup then gives
     * the later id; the game's registry throws on a duplicate value.
     */
    public synchronized class_6880.class_6883<T> add(class_5321<T> key, T entry) {
        if (frozen) throw new IllegalStateException("Registry is already frozen (trying to add key " + key + ")");
        class_2960 id = key.method_29177();
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + key + "' to registry " + this.key);
        class_6880.class_6883<T> ref = new class_6880.class_6883<>(this, key, entry);
        byId.put(id, ref);
        byValue.put(entry, ref);
        byRawId.add(ref);
        return ref;
    }

    public class_5321<? extends class_2378<T>> method_30517() { return key; }

    /**
     * Gives null for an unregistered value, as the lookup below does for an unknown id, even in
     * the block and item registries, where the game returns the default entry and id.
     */
    public class_2960 method_10221(T value) {
        bootstrap();
        class_6880.class_6883<T> ref = byValue.get(value);
        return ref == null ? null : ref.method_40237().method_29177();
    }

    public T method_10223(class_2960 id) {
        bootstrap();
        class_6880.class_6883<T> ref = id == null ? null : byId.get(id);
        return ref == null ? null : ref.comp_349();
    }

    public T method_29107(class_5321<T> key) {
        return key == null ? null : method_10223(key.method_29177());
    }

    public boolean method_10250(class_2960 id) { bootstrap(); return byId.containsKey(id); }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        bootstrap();
        return Optional.ofNullable(byId.get(key.method_29177()));
    }

    public Optional<class_6880.class_6883<T>> method_55841(class_2960 id) {
        bootstrap();
        return Optional.ofNullable(byId.get(id));
    }

    public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        return method_40264(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key + ": " + key));
    }

    public Set<class_2960> method_10235() { bootstrap(); return Collections.unmodifiableSet(byId.keySet()); }

    public Stream<class_6880.class_6883<T>> method_40270() { bootstrap(); return new ArrayList<>(byRawId).stream(); }

    @Override public Stream<class_6880.class_6883<T>> method_42017() { return method_40270(); }

    public int size() { bootstrap(); return byRawId.size(); }

    @Override public Iterator<T> iterator() {
        bootstrap();
        return byRawId.stream().map(class_6880.class_6883::comp_349).toList().iterator();
    }

    /** Freezes the registry: no registration is accepted afterwards. */
    public class_2378<T> method_40276() {
        // Only sets the flag; the game's freeze also fails when keys stay unbound.
        bootstrap();
        frozen = true;
        return this;
    }

    public boolean isFrozen() { return frozen; }

    @Override public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) { return method_40264(key); }

    // ---- tags ----

    /** Stand-in: adds ids to a tag beside the data files (as a data pack would). */
    public synchronized void standInAddToTag(class_6862<T> tag, Collection<class_2960> ids) {
        addedTags.computeIfAbsent(tag.comp_327(), k -> new LinkedHashSet<>()).addAll(ids);
        resolvedTags.clear();
    }

    public boolean method_40271(class_6880<T> entry, class_6862<T> tag) {
        Optional<class_5321<T>> k = entry.method_40230();
        return k.isPresent() && standInTagIds(tag.comp_327()).contains(k.get().method_29177());
    }

    /** The entries of a tag, '#' references resolved. */
    public List<class_6880<T>> standInTagEntries(class_6862<T> tag) {
        List<class_6880<T>> list = new ArrayList<>();
        for (class_2960 id : standInTagIds(tag.comp_327())) {
            class_6880.class_6883<T> ref = byId.get(id);
            if (ref != null) list.add(ref);
        }
        return list;
    }

    public synchronized Set<class_2960> standInTagIds(class_2960 tagId) {
        bootstrap();
        Set<class_2960> done = resolvedTags.get(tagId);
        if (done == null) {
            done = new LinkedHashSet<>();
            resolve(tagId, done, new HashSet<>());
            resolvedTags.put(tagId, done);
        }
        return done;
    }

    private void resolve(class_2960 tagId, Set<class_2960> out, Set<class_2960> visiting) {
        if (!visiting.add(tagId)) return;
        // Tags are read from class path data files on first use; a '#' reference to a tag with no
        // file adds nothing, where the game's loader reports the tag as failed.
        for (JsonElement value : rawTags().getOrDefault(tagId, List.of())) {
            String s = value.isJsonObject() ? ((JsonObject) value).get("id").getAsString() : value.getAsString();
            if (s.startsWith("#")) resolve(class_2960.method_60654(s.substring(1)), out, visiting);
            else out.add(class_2960.method_60654(s));
        }
        for (class_2960 id : addedTags.getOrDefault(tagId, Set.of())) out.add(id);
    }

    private Map<class_2960, List<JsonElement>> rawTags() {
        if (rawTags == null) {
            rawTags = new HashMap<>();
            String dir = "tags/" + key.method_29177().method_12832();
            class_3300 data = class_3300.standInData();
            for (Map.Entry<class_2960, List<class_3298>> e : data.method_41265(dir, id -> id.method_12832().endsWith(".json")).entrySet()) {
                String path = e.getKey().method_12832();
                class_2960 tagId = class_2960.method_60655(e.getKey().method_12836(), path.substring(dir.length() + 1, path.length() - 5));
                for (class_3298 resource : e.getValue()) {
                    try (Reader reader = resource.method_43039()) {
                        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                        List<JsonElement> values = rawTags.computeIfAbsent(tagId, k -> new ArrayList<>());
                        if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
                        if (json.has("values")) json.getAsJsonArray("values").forEach(values::add);
                    } catch (Exception ex) {
                        throw new IllegalStateException("Couldn't read tag " + e.getKey(), ex);
                    }
                }
            }
        }
        return rawTags;
    }

    @Override public String toString() { return "Registry[" + key.method_29177() + "]"; }
}
